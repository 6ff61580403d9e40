/*
 * Loads a single banner AdView and keeps it in loadedAd until an activity takes it, reporting to
 * whichever AdCancelHandle is in callback. loadBanner requests an ad only when banners are
 * allowed, the user is not premium and the device is online. Otherwise it calls
 * callback.onAdFailed(). canLoad lets a request start only while it is true, and loadBanner itself
 * only sets it to false. Each new AdView gets a BannerLoadListener built with this manager, the
 * activity and the view.
 */
package app.ads;

import android.app.Activity;

import app.adsize.AdFlags;
import app.callback.AdCancelHandle;
import app.download.NetworkChecker;
import app.listener.BannerLoadListener;
import app.prefs.AdRequestChecker;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import com.cydevel.textreader.textpronouncer.R;

import v5.t4_2;

public final class BannerAdManager {
    public final NetworkChecker internetController;
    public final AdRequestChecker sharePreference;
    /**
     * String resource ids of the ad units, tried in turn.
     */
    public final int[] adUnitIds;
    /**
     * Index into adUnitIds for the next request. With one id it goes 0, then 1 after the request,
     * and is reset to 0 at the start of the next request.
     */
    public int adUnitIndex;
    public AdView loadedAd;
    public AdSize bannerSize;
    public AdCancelHandle callback;
    /**
     * A load starts only while this is true, and loadBanner sets it to false as each request
     * begins.
     */
    public boolean canLoad;

    public BannerAdManager(NetworkChecker internetController, AdRequestChecker sharePreference) {
        t4_2.f("internetController", internetController);
        t4_2.f("sharePreference", sharePreference);
        this.internetController = internetController;
        this.sharePreference = sharePreference;
        this.canLoad = true;
        this.adUnitIds = new int[]{R.string.admob_banner_id};
    }

    public final void loadBanner(Activity activity, boolean allowed) {
        int[] ids = this.adUnitIds;
        try {
            if (allowed && !this.sharePreference.isPremium() && this.internetController.isOnline()) {
                // A held preloaded ad means no new request is made and no callback is called.
                if (this.loadedAd == null) {
                    if (!this.canLoad) {
                        return;
                    }
                    this.canLoad = false;
                    // Cycle back to the first ad unit after the last one.
                    if (this.adUnitIndex == ids.length) {
                        this.adUnitIndex = 0;
                    }
                    // The size is taken once, from the first activity passed in, and reused for
                    // every later banner.
                    if (this.bannerSize == null) {
                        this.bannerSize = AdFlags.getAdSize(activity);
                    }
                    AdView adView = new AdView(activity);
                    adView.setAdUnitId(activity.getString(ids[this.adUnitIndex]));
                    AdSize size = this.bannerSize;
                    if (size == null) {
                        t4_2.p("bannerSize");
                        throw null;
                    }
                    adView.setAdSize(size);
                    // The listener is attached after loadAd(). The BannerLoadListener receives
                    // this manager, the activity and the view.
                    adView.loadAd(new AdRequest.Builder().build());
                    adView.setAdListener(new BannerLoadListener(this, activity, adView));
                    this.adUnitIndex++;
                    return;
                }
                return;
            }
            // Banners not allowed, premium or offline: the callback's onAdFailed hides its owner's
            // banner container.
            AdCancelHandle adCancelHandle = this.callback;
            if (adCancelHandle != null) {
                adCancelHandle.onAdFailed();
                return;
            }
            return;
        } catch (Exception unused) {
            return;
        }
    }
}
