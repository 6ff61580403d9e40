/*
 * A thin subclass that forwards the context, preference checker and network checker unchanged to
 * billing.BillingManager, where all the billing logic lives.
 */
package app.billing;

import android.content.Context;

import app.download.NetworkChecker;
import prefs.AdRequestChecker;

/** The app's billing client (billing.BillingManager) as AppComponent builds it. */
public class BillingManager extends billing.BillingManager {
    public BillingManager(Context context, AdRequestChecker prefs, NetworkChecker networkChecker) {
        super(context, prefs, networkChecker);
    }
}
