package ads.interstitial;

import android.app.Activity;

import app.binding2.ActionCallback;

/**
 * Timeout action that loadAndShow posts for 5000 ms. If loading is still set, it drops the dialog
 * and advances the caller without an ad. It does not clear loading itself.
 */
public final class ShowAdAction extends gc.i_2 implements fc.a_2 {
    public final Activity activity;
    public final InterstitialController controller;
    public final ProceedCallback eventListener;

    public ShowAdAction(InterstitialController interstitialController, Activity activity, ActionCallback actionCallback) {
        super(0);
        this.controller = interstitialController;
        this.activity = activity;
        this.eventListener = actionCallback;
    }

    @Override
    public final Object b() {
        InterstitialController interstitialController = this.controller;
        if (interstitialController.loading) {
            interstitialController.dismissDialog(this.activity);
            this.eventListener.proceed();
        }
        return wb.i_2.a;
    }
}
