package app.events;

import com.cydevel.textreader.textpronouncer.ui.uiactivity.PremiumActivity;

import billing.BillingManager;

/** The premium screen's purchase listener: a purchase that went through returns to the caller. */
public final class PremiumHolder implements BillingManager.PurchaseListener {

    /**
     * Set once in the constructor and never reassigned.
     */
    public final PremiumActivity activity;

    public PremiumHolder(PremiumActivity activity) {
        this.activity = activity;
    }

    /** PremiumResultTask 0 sets the "isPurchased" result and closes the screen, on the UI thread. */
    @Override
    public void onPurchased() {
        activity.runOnUiThread(new PremiumResultTask(activity, 0));
    }
}
