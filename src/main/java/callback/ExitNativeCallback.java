/*
 * Reacts to a native-ad request's outcome on behalf of one container. The caller sets activity and
 * container after construction, and release clears them. Both callbacks check them, so a result
 * that arrives after release, or with no container set, does nothing. A failure empties the
 * container even when the screen is gone, since that needs no activity.
 */
package callback;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.nativead.NativeAd;

import adlistener.NativeAdCallback;

/**
 * Keeps a native-ad container in step with a request (only kind 0 is made): the container shows
 * when the ad arrives while its screen is alive, and is hidden and emptied when none comes. The
 * dashboard sets it on the exit-dialog loader; nativead.NativeAdLoader passes one per container.
 */
public final class ExitNativeCallback implements NativeAdCallback {
    public final int kind;
    public Activity activity;
    public String adUnitId;
    public boolean isEnable;
    public LinearLayout container;

    public ExitNativeCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onAdLoaded(NativeAd nativeAd) {
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed() && container != null) {
            container.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAdFailed() {
        if (container != null) {
            container.setVisibility(View.GONE);
            container.removeAllViews();
        }
    }

    /** Lets go of the screen and its container. */
    @Override
    public void release() {
        activity = null;
        container = null;
    }
}
