/*
 * Holds the UMP ConsentInformation, fetched once from the context. getCanRequestAds reads it, and
 * gatherConsent refreshes it and may then show the form.
 */
package prefs;

import android.app.Activity;
import android.content.Context;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

import qa.ConsentGatheredListener;

/** The user's ad consent, kept by the UMP consent SDK. */
public class AdNetworkStatus {
    public final ConsentInformation consentInformation;

    public AdNetworkStatus(Context context) {
        this.consentInformation = UserMessagingPlatform.getConsentInformation(context);
    }

    /** Whether ads may be requested under the consent gathered so far. */
    public final boolean getCanRequestAds() {
        return consentInformation.canRequestAds();
    }

    /**
     * Updates the consent information and shows the consent form when one is required; the
     * callback is told when this has ended, also when it failed.
     */
    public final void gatherConsent(Activity activity, ConsentGatheredListener callback) {
        ConsentRequestParameters params = new ConsentRequestParameters.Builder().build();
        // The success path, after any form, and the failure of the update both end in the same
        // callback, so the caller continues either way; the form error is not passed on.
        consentInformation.requestConsentInfoUpdate(activity, params,
                () -> UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, formError -> callback.onConsentGathered()),
                formError -> callback.onConsentGathered());
    }
}
