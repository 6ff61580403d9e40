/*
 * Keeps one SingleNativeAdLoader for each key in the shared NativeAdStore list, so repeated loads
 * of a key reuse that loader and the ad it holds. With a container, an ExitNativeCallback carrying
 * the activity, unit id and container goes along as the request's callback; without one, the
 * callback is null.
 */
package nativead;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import adcache.NativeAdStore;

import ads.NativeAdEntry;

import app.download.NetworkChecker;

import base.NativeAdStyle;

import callback.ExitNativeCallback;

import managers.InterstitialAdManager;
import managers.PreferenceStore;

/**
 * Requests the native ad of a key through its loader in NativeAdStore, made on first use. Without a
 * container the ad is only requested ahead (the app-language screen does so for the dashboard).
 */
public final class NativeAdLoader {
    public final NetworkChecker networkChecker;
    public final PreferenceStore preferenceStore;
    public final InterstitialAdManager interstitialAdManager;

    public NativeAdLoader(NetworkChecker networkChecker, PreferenceStore preferenceStore, InterstitialAdManager interstitialAdManager) {
        this.networkChecker = networkChecker;
        this.preferenceStore = preferenceStore;
        this.interstitialAdManager = interstitialAdManager;
    }

    public void load(Activity activity, boolean enabled, String adUnitId, String key) {
        // Prefetch form: no container, no placeholder and the LARGE_BOTTOM_CTA style.
        load(activity, enabled, adUnitId, key, null, false, NativeAdStyle.LARGE_BOTTOM_CTA);
    }

    public void load(Activity activity, boolean enabled, String adUnitId, String key, LinearLayout container, boolean showPlaceholder, NativeAdStyle style) {
        // When disabled, the container is emptied and hidden and no loader is created or called.
        if (!enabled) {
            if (container != null) {
                container.setVisibility(View.GONE);
                container.removeAllViews();
            }
            return;
        }
        ExitNativeCallback callback = null;
        if (container != null) {
            callback = new ExitNativeCallback(0);
            callback.activity = activity;
            callback.adUnitId = adUnitId;
            callback.isEnable = enabled;
            callback.container = container;
        }
        // reload is false, so a held ad is handed on rather than replaced.
        loaderOf(key).load(activity, container, showPlaceholder, style, adUnitId, key, false, callback);
    }

    /**
     * A linear search by key equality; a new key appends its loader, so the list grows once for
     * each distinct key.
     */
    private SingleNativeAdLoader loaderOf(String key) {
        for (NativeAdEntry entry : NativeAdStore.entries) {
            if (entry.key.equals(key)) {
                return entry.loader;
            }
        }
        SingleNativeAdLoader loader = new SingleNativeAdLoader(networkChecker, preferenceStore, interstitialAdManager);
        NativeAdStore.entries.add(new NativeAdEntry(loader, key));
        return loader;
    }
}
