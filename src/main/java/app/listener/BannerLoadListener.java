/*
 * Receives the load result of one AdView and reports it to the BannerAdManager that requested it.
 * Both outcomes set canLoad so another request may be made, then notify the manager's current
 * callback if one is registered.
 */
package app.listener;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import app.ads.BannerAdManager;
import app.callback.AdCancelHandle;

/**
 * Load events of the banner BannerAdManager requested: a loaded banner is kept in the manager for
 * the waiting screen, a failure hides the screen's banner space.
 */
public final class BannerLoadListener extends AdListener {
    public final BannerAdManager manager;
    public final Activity activity;
    public final AdView adView;

    public BannerLoadListener(BannerAdManager manager, Activity activity, AdView adView) {
        this.manager = manager;
        this.activity = activity;
        this.adView = adView;
    }

    @Override
    public void onAdLoaded() {
        manager.canLoad = true;
        // Only a successful load replaces loadedAd; a failure leaves any earlier banner in place.
        manager.loadedAd = adView;
        AdCancelHandle callback = manager.callback;
        if (callback != null) {
            // With no callback registered, the banner just waits in the manager.
            callback.retryLoad();
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        manager.canLoad = true;
        AdCancelHandle callback = manager.callback;
        if (callback != null) {
            callback.onAdFailed();
        }
    }
}
