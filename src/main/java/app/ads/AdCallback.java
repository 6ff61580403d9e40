/*
 * Passes the result of an ad load back to the screen that asked for it. kind 0 treats owner as a
 * BannerActivity, and any other value treats it as a NativeAdFragment. Each callback first clears
 * the owner's loading flag. After that it skips all view work if the activity is finishing,
 * destroyed or changing configuration. On failure the banner container is hidden and emptied, or
 * the native ad is hidden. retryLoad starts a new load only when no ad is already held. onAdLoaded
 * stores the banner and detaches the manager's callback.
 */
package app.ads;

import android.view.View;
import android.widget.LinearLayout;

import app.ads2.BaseAdActivity;
import app.ads2.NativeAdFragment;
import app.callback.AdCancelHandle;

import com.google.android.gms.ads.AdView;

public final class AdCallback implements AdCancelHandle {
    public final BaseAdActivity owner;
    /**
     * Chooses which owner type each method casts to, so a kind that does not match the owner's
     * real class throws ClassCastException.
     */
    public final int kind;

    public AdCallback(BaseAdActivity owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onAdFailed() {
        switch (this.kind) {
            case 0:
                BannerActivity bannerActivity = (BannerActivity) this.owner;
                bannerActivity.isLoadingBanner = false;
                if (bannerActivity.isFinishing() || bannerActivity.isDestroyed() || bannerActivity.isChangingConfigurations()) {
                    return;
                }
                LinearLayout linearLayout = bannerActivity.bannerContainer;
                if (linearLayout != null) {
                    // The container is emptied so no stale ad stays attached.
                    linearLayout.setVisibility(View.GONE);
                    linearLayout.removeAllViews();
                    return;
                }
                return;
            default:
                NativeAdFragment nativeAdFragment = (NativeAdFragment) this.owner;
                nativeAdFragment.isLoadingAd = false;
                if (nativeAdFragment.getContext().isFinishing() || nativeAdFragment.getContext().isDestroyed() || nativeAdFragment.getContext().isChangingConfigurations()) {
                    return;
                }
                nativeAdFragment.hideAd();
                return;
        }
    }

    @Override
    public final void retryLoad() {
        switch (this.kind) {
            case 0:
                // The flag is cleared before showBanner() is called, because showBanner() returns
                // early while isLoadingBanner is true.
                BannerActivity bannerActivity = (BannerActivity) this.owner;
                bannerActivity.isLoadingBanner = false;
                // The bannerAd check keeps a retry from starting a second load after a banner has
                // already arrived.
                if (bannerActivity.isFinishing() || bannerActivity.isDestroyed() || bannerActivity.isChangingConfigurations() || bannerActivity.bannerAd != null) {
                    return;
                }
                bannerActivity.showBanner();
                return;
            default:
                NativeAdFragment nativeAdFragment = (NativeAdFragment) this.owner;
                nativeAdFragment.isLoadingAd = false;
                // As in the banner case, a held loadedAd stops the retry, so loadAd() runs only
                // when no native ad is present.
                if (nativeAdFragment.getContext().isFinishing() || nativeAdFragment.getContext().isDestroyed() || nativeAdFragment.getContext().isChangingConfigurations() || nativeAdFragment.loadedAd != null) {
                    return;
                }
                nativeAdFragment.loadAd();
                return;
        }
    }

    @Override
    public final void onAdLoaded(AdView adView) {
        switch (this.kind) {
            case 0:
                BannerActivity bannerActivity = (BannerActivity) this.owner;
                bannerActivity.isLoadingBanner = false;
                if (bannerActivity.isFinishing() || bannerActivity.isDestroyed() || bannerActivity.isChangingConfigurations()) {
                    return;
                }
                BannerAdManager manager = bannerActivity.getBannerAdController();
                // The manager's callback, usually this object, is cancelled and dropped, so a
                // later failure reported by loadBanner no longer reaches this activity.
                AdCancelHandle adCancelHandle = manager.callback;
                if (adCancelHandle != null) {
                    adCancelHandle.cancel();
                }
                manager.callback = null;
                bannerActivity.bannerAd = adView;
                return;
            // A native-ad owner ignores this call and keeps its loading flag as it was.
            default:
                return;
        }
    }

    @Override
    public final void cancel() {
        // Clears only the loading flag, so a later showBanner() or loadAd() can start a new load.
        switch (this.kind) {
            case 0:
                ((BannerActivity) this.owner).isLoadingBanner = false;
                return;
            default:
                ((NativeAdFragment) this.owner).isLoadingAd = false;
                return;
        }
    }
}
