package com.google.android.gms.internal.ads;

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
 * The later screens' native-ad loader (the app's class, kept in this package by the build): one ad
 * per loader, requested with the Mobile Ads AdLoader. C is the callback the screen keeps on the
 * loader, D the loaded ad, E the callback of the latest request and y is true while no request runs.
 */
public final class Ym {
    public final NetworkChecker premiumStatus;
    public final PreferenceStore preferenceStore;
    public final InterstitialAdManager interstitialAdManager;
    public NativeAdCallback C;
    public NativeAd D;
    public NativeAdCallback E;
    public boolean y = true;

    public Ym(NetworkChecker premiumStatus, PreferenceStore preferenceStore, InterstitialAdManager interstitialAdManager) {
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
    public void b(Activity activity, LinearLayout container, boolean showPlaceholder, NativeAdStyle style, String adUnitId, String key, boolean reload, NativeAdCallback callback) {
        E = callback;
        if (preferenceStore.isPremium() || !premiumStatus.isOnline()) {
            failed();
            return;
        }
        if (D != null && !reload) {
            loaded(D);
            return;
        }
        if (!y) {
            return;
        }
        if (D != null) {
            D.destroy();
            D = null;
        }
        y = false;
        if (container != null && showPlaceholder) {
            container.setVisibility(View.VISIBLE);
        }
        AdLoader adLoader = new AdLoader.Builder(activity, adUnitId)
                .forNativeAd(nativeAd -> {
                    y = true;
                    D = nativeAd;
                    loaded(nativeAd);
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        y = true;
                        failed();
                    }
                })
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    private void loaded(NativeAd nativeAd) {
        if (C != null) {
            C.onAdLoaded(nativeAd);
        }
        if (E != null && E != C) {
            E.onAdLoaded(nativeAd);
        }
    }

    private void failed() {
        if (C != null) {
            C.onAdFailed();
        }
        if (E != null && E != C) {
            E.onAdFailed();
        }
    }
}
