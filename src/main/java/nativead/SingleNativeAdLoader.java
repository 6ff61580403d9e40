/*
 * One ad per loader, shared by every caller of the same key. load stores the caller as
 * requestCallback and then fails, hands on the held ad, leaves a running request to finish, or
 * starts a new AdLoader request. loaded and failed tell screenCallback and then requestCallback,
 * and skip the second when both are the same object so it is told only once.
 */
package nativead;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;

import adlistener.NativeAdCallback;

import app.download.NetworkChecker;

import base.NativeAdStyle;

import managers.InterstitialAdManager;
import managers.PreferenceStore;

/**
 * The later screens' native-ad loader: one ad per loader, requested with the Mobile Ads AdLoader.
 * screenCallback is the callback the screen keeps on the loader, nativeAd the loaded ad,
 * requestCallback the callback of the latest request and idle is true while no request runs.
 */
public final class SingleNativeAdLoader {
    public final NetworkChecker premiumStatus;
    public final PreferenceStore preferenceStore;
    public final InterstitialAdManager interstitialAdManager;
    public NativeAdCallback screenCallback;
    public NativeAd nativeAd;
    public NativeAdCallback requestCallback;
    public boolean idle = true;

    public SingleNativeAdLoader(NetworkChecker premiumStatus, PreferenceStore preferenceStore, InterstitialAdManager interstitialAdManager) {
        this.premiumStatus = premiumStatus;
        this.preferenceStore = preferenceStore;
        this.interstitialAdManager = interstitialAdManager;
    }

    /**
     * Serves the ad of key: a held ad is handed on at once unless reload is set; otherwise a request
     * is made with adUnitId (none while one runs: its outcome goes to the latest callback). Premium
     * or offline: failed at once. With showPlaceholder the container shows while the request runs.
     * style is the layout the ad is drawn in.
     */
    public void load(Activity activity, LinearLayout container, boolean showPlaceholder, NativeAdStyle style, String adUnitId, String key, boolean reload, NativeAdCallback callback) {
        // Stored before any check, so the premium, offline and held-ad paths answer this caller
        // directly.
        requestCallback = callback;
        if (preferenceStore.isPremium() || !premiumStatus.isOnline()) {
            failed();
            return;
        }
        // With reload true this is skipped and a new request follows, which destroys the held ad
        // first.
        if (nativeAd != null && !reload) {
            loaded(nativeAd);
            return;
        }
        if (!idle) {
            return;
        }
        // Reached only with reload set or no ad held: the old ad is destroyed before the new
        // request so it is not kept alongside the new one.
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }
        // Set before the request starts; both outcomes below set it back to true, so a later load
        // can request again.
        idle = false;
        if (container != null && showPlaceholder) {
            container.setVisibility(View.VISIBLE);
        }
        AdLoader adLoader = new AdLoader.Builder(activity, adUnitId)
                .forNativeAd(ad -> {
                    idle = true;
                    nativeAd = ad;
                    loaded(ad);
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        idle = true;
                        failed();
                    }
                })
                .build();
        // A default request; the result arrives through the two handlers above.
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    private void loaded(NativeAd nativeAd) {
        if (screenCallback != null) {
            screenCallback.onAdLoaded(nativeAd);
        }
        if (requestCallback != null && requestCallback != screenCallback) {
            requestCallback.onAdLoaded(nativeAd);
        }
    }

    private void failed() {
        if (screenCallback != null) {
            screenCallback.onAdFailed();
        }
        if (requestCallback != null && requestCallback != screenCallback) {
            requestCallback.onAdFailed();
        }
    }
}
