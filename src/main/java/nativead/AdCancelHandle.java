package nativead;

import com.google.android.gms.ads.AdView;

/** The screen waiting for a banner or native ad load (app.ads.AdCallback). */
public interface AdCancelHandle {
    /** No ad came (or ads are off): the ad space is hidden. */
    void onAdFailed();

    /** An ad is ready in the manager: the screen takes it if it still has none. */
    void retryLoad();

    /** The screen now shows this banner. */
    void onAdLoaded(AdView adView);

    /** The screen no longer waits for the load. */
    void cancel();
}
