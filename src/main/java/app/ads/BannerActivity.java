/*
 * Shows a banner ad in bannerContainer through the BannerAdManager returned by
 * getBannerAdController(). onResume calls showBanner(). showBanner() either hides the container,
 * when banners are off or the user is premium, or registers a fresh AdCallback on the manager. It
 * then either places an AdView the manager already holds or asks the manager to load one. onPause
 * cancels and clears the manager's callback and pauses the banner, and onResume resumes it.
 * isLoadingBanner and bannerAd together keep more than one load from being started by this
 * activity at a time.
 */
package app.ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;

import app.callback.AdCancelHandle;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;

public abstract class BannerActivity extends InjectableActivity {
    public boolean bannerEnabled;
    public boolean bannerAllowed;
    public LinearLayout bannerContainer;
    /**
     * When true, a new banner load starts right after a preloaded banner has been placed, so the
     * next screen can find one ready.
     */
    public boolean preloadNext;
    public boolean isLoadingBanner;
    public AdView bannerAd = null;

    @Override
    public void onPause() {
        super.onPause();
        // With the callback gone, results that the manager reports through it while the activity
        // is paused no longer reach this activity.
        BannerAdManager manager = getBannerAdController();
        AdCancelHandle adCancelHandle = manager.callback;
        if (adCancelHandle != null) {
            adCancelHandle.cancel();
        }
        manager.callback = null;
        BaseAdView ad = this.bannerAd;
        if (ad != null) {
            ad.pause();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        showBanner();
        BaseAdView ad = this.bannerAd;
        if (ad != null) {
            ad.resume();
        }
    }

    public final void showBanner() {
        // With bannerEnabled false, showBanner() does nothing at all, not even hiding the
        // container.
        if (this.bannerEnabled) {
            // No container, a banner that is not allowed, or a premium user all turn the banner
            // off. The container, if there is one, is then hidden and emptied.
            if (this.bannerContainer == null || !this.bannerAllowed || getMyPref().isPremium()) {
                LinearLayout linearLayout = this.bannerContainer;
                if (linearLayout != null) {
                    linearLayout.setVisibility(View.GONE);
                    linearLayout.removeAllViews();
                    return;
                }
                return;
            }
            LinearLayout container = this.bannerContainer;
            if (container != null) {
                // Keep the ad view from taking focus.
                container.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
                // Returns if a banner is already shown or a load is pending, so repeated onResume
                // calls start at most one load.
                if (this.bannerAd != null || this.isLoadingBanner) {
                    return;
                }
                this.isLoadingBanner = true;
                BannerAdManager manager = getBannerAdController();
                AdCallback adCallback = new AdCallback(this, 0);
                AdCancelHandle adCancelHandle = manager.callback;
                // The previous callback is cancelled before this one replaces it, which clears its
                // owner's loading flag.
                if (adCancelHandle != null) {
                    adCancelHandle.cancel();
                }
                manager.callback = adCallback;
                BannerAdManager loader = getBannerAdController();
                Activity activity = getContext();
                boolean allowed = this.bannerAllowed;
                boolean preload = this.preloadNext;
                try {
                    if (allowed && !loader.sharePreference.isPremium()) {
                        AdView adView = loader.loadedAd;
                        if (adView != null) {
                            container.setVisibility(View.VISIBLE);
                            try {
                                // An AdView can have only one parent, and a preloaded one may
                                // still sit in another container, so that parent is emptied before
                                // addView.
                                ViewParent parent = adView.getParent();
                                if (parent != null) {
                                    ((ViewGroup) parent).removeAllViews();
                                }
                            } catch (Exception unused) {
                            }
                            try {
                                container.removeAllViews();
                            } catch (Exception unused) {
                            }
                            container.addView(adView);
                            AdCancelHandle loadedHandle = loader.callback;
                            if (loadedHandle != null) {
                                // If the manager holds the AdCallback registered above, its
                                // onAdLoaded stores adView in bannerAd and then detaches itself
                                // from the manager.
                                loadedHandle.onAdLoaded(adView);
                            }
                            // Clearing loadedAd gives the view to this activity for good, so the
                            // manager's next loadBanner creates a new one.
                            loader.loadedAd = null;
                            if (preload) {
                                loader.loadBanner(activity, allowed);
                            }
                            return;
                        }
                    }
                    // Reached when nothing is preloaded or ads are not allowed. In the second case
                    // loadBanner reports failure through the callback, which hides the container.
                    loader.loadBanner(activity, allowed);
                    return;
                } catch (Exception unused) {
                    return;
                }
            }
            return;
        }
    }

    public BannerActivity(int kind) {
        super(kind);
    }
}
