/*
 * Receives the outcome of one native ad request from the dashboard's exit dialog and records a
 * success on the dashboard. The dashboard's nativeAd field is the state shared with the back-press
 * handling that decides whether to request again.
 */
package listeners;

import com.cydevel.textreader.textpronouncer.ui.uiactivity.DashBoardActivity;
import com.google.android.gms.ads.nativead.NativeAd;
import nativead.SingleNativeAdLoader;

import adlistener.NativeAdCallback;

/**
 * Outcome of one exit-dialog native request of the dashboard (only kind 2 is made): a loaded ad
 * becomes the dashboard's nativeAd, so later back presses make no new request; after a failure
 * nativeAd stays empty and the next back press asks again.
 */
public final class ExitNativeLoadCallback implements NativeAdCallback {
    public final DashBoardActivity activity;
    public final int kind;
    public final SingleNativeAdLoader loader;

    public ExitNativeLoadCallback(DashBoardActivity activity, int kind, SingleNativeAdLoader loader) {
        this.activity = activity;
        this.kind = kind;
        this.loader = loader;
    }

    @Override
    public void onAdLoaded(NativeAd nativeAd) {
        // The ad goes straight to the dashboard, which holds it from then on; this callback keeps
        // no reference of its own.
        activity.setNativeAd(nativeAd);
    }

    @Override
    public void onAdFailed() {
    }

    @Override
    public void release() {
    }
}
