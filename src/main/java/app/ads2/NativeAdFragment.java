/*
 * Drives one native ad per screen. setupAd stores the slot and container, then calls loadAd.
 * loadAd checks the gates, cancels the handle the shared nativeAdController held, and starts an
 * AdLoader. The ad then arrives in onNativeAdLoaded, or a failure reaches LoadListener, which
 * hands it to the handle registered for the request. isLoadingAd and loadedAd stop a second
 * request from starting while one runs or an ad is held.
 */
package app.ads2;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;

import app.ads.AdCallback;
import nativead.AdCancelHandle;

/**
 * Base of the screens that show a native ad in an ad space of their layout (setupAd). The ad is
 * requested only when its slot is enabled, the user is not premium, the device is online and ad
 * consent allows it; otherwise, or when no ad comes, the ad space is hidden.
 */
public abstract class NativeAdFragment extends BaseAdActivity {
    public LinearLayout adContainer;
    public String adUnitId;
    /** Names the ad slot, e.g. "KEY_FOR_WELCOME_NATIVE". */
    public String adKey;
    /** The screen name of the slot, e.g. "Welcome_Screen". */
    public String adTag = "";
    public boolean adEnabled;
    /**
     * Set before a request starts and cleared in onNativeAdLoaded.
     */
    public boolean isLoadingAd;
    /**
     * Non-null once an ad has arrived. loadAd then makes no new request, so the screen keeps its
     * first ad.
     */
    public NativeAd loadedAd;

    /** Shows a native ad of adId in frame on activity, if enabled and allowed. */
    public static void setupAd(NativeAdFragment activity, String adId, String key, boolean enabled, LinearLayout frame, String screen) {
        activity.adUnitId = adId;
        activity.adKey = key;
        activity.adEnabled = enabled;
        activity.adContainer = frame;
        activity.adTag = screen;
        // setupAd may run again with new slot values. If an ad is already held or loading, the new
        // values are stored but no new request is made.
        activity.loadAd();
    }

    /** setupAd as the Kotlin screens reach it (NativeAdFragment.Companion.loadNativeAd). */
    public static final Loader Companion = new Loader();

    /**
     * A nested holder, so Kotlin code reaches setupAd through the Companion field as it would a
     * companion object.
     */
    public static final class Loader {
        public void loadNativeAd(NativeAdFragment activity, String adId, String key, boolean enabled, LinearLayout frame, String screen) {
            setupAd(activity, adId, key, enabled, frame, screen);
        }
    }

    /** Requests the ad of the slot set up by setupAd, unless one is loaded or loading. */
    public final void loadAd() {
        // There is nothing to show into before setupAd sets a container, so there is neither a
        // request nor a hide.
        if (adContainer == null) {
            return;
        }
        // The gates come before the loaded-or-loading check. A user who has since become premium
        // therefore gets the space hidden even while an ad is held.
        if (!adEnabled || getMyPref().isPremium() || !getInternetController().isConnected() || !getMConsent().getCanRequestAds()) {
            hideAd();
            return;
        }
        if (isLoadingAd || loadedAd != null) {
            return;
        }
        isLoadingAd = true;
        NativeAdController controller = nativeAdController;
        // The controller holds one handle at a time, and the one it held is cancelled before this
        // request's handle takes its place.
        AdCancelHandle previous = controller.adController;
        if (previous != null) {
            previous.cancel();
        }
        // The handle is set before the request starts, so a failure reported through LoadListener
        // finds this request's handle.
        controller.adController = new AdCallback(this, 1);
        // The activity serves as the context. forNativeAd routes a loaded ad to onNativeAdLoaded,
        // and the listener handles only failures.
        AdLoader adLoader = new AdLoader.Builder(this, adUnitId)
                .forNativeAd(this::onNativeAdLoaded)
                .withAdListener(new LoadListener(controller))
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /** Keeps a loaded ad while the screen is alive; it is destroyed with the screen. */
    public final void onNativeAdLoaded(NativeAd ad) {
        // Cleared first, so the early return below also ends the loading state.
        isLoadingAd = false;
        // An ad that arrives after the screen began finishing, or while it is being recreated, is
        // destroyed at once rather than kept.
        if (isFinishing() || isDestroyed() || isChangingConfigurations()) {
            ad.destroy();
            return;
        }
        // The request succeeded, so its handle is dropped. The ad is stored on the controller, in
        // loadedAd and in pendingAd before onAdShown runs.
        NativeAdController controller = nativeAdController;
        controller.adController = null;
        controller.nativeAd = ad;
        loadedAd = ad;
        pendingAd = ad;
        onAdShown();
    }

    /** Hides and empties the ad space. */
    public final void hideAd() {
        // A missing container is skipped, but onAdFailed is still called.
        LinearLayout container = adContainer;
        if (container != null) {
            container.setVisibility(View.GONE);
            container.removeAllViews();
        }
        // Runs on every hide, including the gate failures in loadAd.
        onAdFailed();
    }

    /** Hands a failed load to the screen that waits for it. */
    public static final class LoadListener extends AdListener {
        /**
         * Captured when the request starts, so the failure is read from the same controller the
         * request registered on.
         */
        public final NativeAdController controller;

        public LoadListener(NativeAdController controller) {
            this.controller = controller;
        }

        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
            // The handle is taken and cleared before it is called, so a second failure report
            // finds null and does nothing.
            AdCancelHandle handle = controller.adController;
            controller.adController = null;
            if (handle != null) {
                handle.onAdFailed();
            }
        }
    }
}
