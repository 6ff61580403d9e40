/*
 * Receives the outcome of a request: either a loaded NativeAd, or a failure with no error detail.
 */
package adlistener;

import com.google.android.gms.ads.nativead.NativeAd;

/** Told the outcome of a native-ad request of a loader (nativead.SingleNativeAdLoader). */
public interface NativeAdCallback {
    void onAdLoaded(NativeAd nativeAd);

    void onAdFailed();

    /** Drops what the callback holds of its screen; called before it is replaced. */
    void release();
}
