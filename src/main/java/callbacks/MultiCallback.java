/*
 * Forwards the consent-gathered event to the BaseActivity given at construction by calling its
 * onConsentChanged.
 */
package callbacks;

import app.binding2.BaseActivity;

import qa.ConsentGatheredListener;

/** Kind 21: once the ad consent has been gathered on a screen, the screen requests its ads again. */
public final class MultiCallback implements ConsentGatheredListener {
    public final int kind;
    public final BaseActivity activity;

    public MultiCallback(int kind, BaseActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onConsentGathered() {
        activity.onConsentChanged();
    }
}
