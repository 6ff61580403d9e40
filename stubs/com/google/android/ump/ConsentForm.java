// Stand-in for Google's UMP consent SDK ConsentForm; only its dismissal listener is used here (no form is ever shown).
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
