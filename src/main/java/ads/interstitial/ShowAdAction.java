/*
 * Timeout action for InterstitialController.loadAndShow. It runs 5000 ms after the request is set
 * up and also serves as the token that cancelTimeout removes.
 */
package ads.interstitial;

import android.app.Activity;

import app.binding2.ActionCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowAdAction extends Lambda implements Function0 {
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
    public final Object invoke() {
        InterstitialController interstitialController = this.controller;
        // Acts only if cancelTimeout has not yet run; it then dismisses the dialog, and the caller
        // goes on without an ad.
        if (interstitialController.loading) {
            interstitialController.dismissDialog(this.activity);
            this.eventListener.proceed();
        }
        // Unit is returned to satisfy Function0.
        return Unit.INSTANCE;
    }
}
