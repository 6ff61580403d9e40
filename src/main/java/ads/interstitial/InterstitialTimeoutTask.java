/*
 * Runnable posted on InterstitialAdManager's handler, with its behaviour chosen by kind. The
 * manager holds checkTask as kind 0 and resetTask as kind 1, and scheduleReload posts a fresh kind
 * 2.
 */
package ads.interstitial;

import v5.t4_2;

public final class InterstitialTimeoutTask implements Runnable {
    // 0: no-op check, 1: proceed if a retry is still pending, other: always proceed
    public final int kind;
    public final InterstitialAdManager owner;

    public InterstitialTimeoutTask(InterstitialAdManager interstitialAdManager, int kind) {
        this.kind = kind;
        this.owner = interstitialAdManager;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        InterstitialAdManager interstitialAdManager = this.owner;
        switch (kind) {
            case 0:
                t4_2.f("this$0", interstitialAdManager);
                break;
            case 1:
                t4_2.f("this$0", interstitialAdManager);
                ProceedCallback proceedCallback = interstitialAdManager.eventListener;
                // retryScheduled is cleared before proceeding, so the caller is advanced at most
                // once, even if a load callback also checks the flag.
                if (proceedCallback != null && interstitialAdManager.retryScheduled) {
                    interstitialAdManager.retryScheduled = false;
                    proceedCallback.proceed();
                    break;
                }
                break;
            default:
                t4_2.f("this$0", interstitialAdManager);
                ProceedCallback proceedCallback2 = interstitialAdManager.eventListener;
                if (proceedCallback2 != null) {
                    proceedCallback2.proceed();
                    break;
                }
                break;
        }
    }
}
