/*
 * Holds the mutable static switches, limits and runtime state that ad code across the app reads
 * and writes directly, plus one helper that sizes a banner. None of the fields is synchronized or
 * volatile, so they are plain shared globals. The protected constructor allows subclasses but
 * blocks direct instances.
 */
package app.flags;

import android.app.Activity;
import android.util.DisplayMetrics;

import com.google.android.gms.ads.AdSize;

/**
 * The ad switches and limits of the app, and the ad state the whole process shares. The other
 * AdFlags names are this class.
 */
public class AdFlags {
    protected AdFlags() {
    }

    // Which ads are enabled.
    public static boolean DEFAULT = true;
    public static boolean appOpenEnabled = true;
    public static boolean interstitialSplashEnabled = true;
    public static boolean welcomeAdsEnabled = true;
    public static boolean welcomeNativeAd = true;
    public static boolean nativeAdEnabled = true;
    public static boolean historyBannerFlag = true;
    public static boolean saveAudioBannerFlag = true;
    public static boolean textHistoryBackAd = true;
    public static boolean audioHistoryBackAd = true;
    public static boolean pronounceLanguageBackAd = true;
    public static boolean textPronounceLanguageAd = true;
    public static boolean settingBackAd = true;
    public static boolean saveAudioAd = true;
    public static boolean adLength = true;
    public static boolean skipInterstitial = false;
    public static boolean skipNative = false;
    public static boolean skipSplash = false;

    // Limits: seconds, and counts of actions between two interstitials.
    public static long splashAdTimeout = 10L;
    public static long adOffset = 3L;
    public static long saveAudioAdLength = 3L;
    public static boolean autoShowEnabled = true;
    public static boolean reloadEnabled = true;
    public static long reloadIntervalSeconds = 0L;
    public static long reloadDelayStep = 5L;

    // State shared by the whole process.
    public static boolean adLoadBlocked = false;
    public static boolean appOpenShowing = false;
    public static boolean interstitialShowing = false;
    public static boolean adsAllowed = true;
    public static boolean paused = false;

    /** An adaptive banner as wide as the screen. */
    public static AdSize getAdSize(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        // Converts the pixel width to dp, truncating: 1080 px at density 2.75 gives 392 dp, the
        // width the adaptive banner is sized for.
        int width = (int) (metrics.widthPixels / metrics.density);
        // The height comes from the ads library for the current orientation, so a rotation needs a
        // new call.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, width);
    }
}
