/*
 * Public static settings read across the screens. They are not final, so they are not inlined into
 * readers: a change made at run time is seen by every reader on its next read.
 */
package adconfig;

/**
 * Ad switches and keys of the later-release screens (also read as adconfig.AdConfig,
 * config.AdConstants and V3.AdConstants). The booleans switch an ad on; the strings are the keys a
 * shown interstitial is recorded under.
 */
public class AdConstants {
    /** Native ad of the app-language screen. */
    public static boolean LANGUAGE_NATIVE_AD_ID = true;
    /** Interstitial after the app-language screen's continue. */
    public static boolean LANGUAGE_INTERSTITIAL_AD_ID = true;
    /** Dashboard native ad, requested ahead by the app-language screen. */
    public static boolean DASHBOARD_NATIVE_ENABLED = true;
    /**
     * This flag is separate from DASHBOARD_NATIVE_ENABLED, so switching one leaves the other as it
     * was.
     */
    public static boolean isDashboardNativeEnabled = true;
    /** Native ad of the dashboard's exit dialog. */
    public static boolean isExitNativeEnabled = true;
    /** App-open ad shown when the dashboard opens. */
    public static boolean isAppOpenEnabled = true;
    /** Native ad of the file-to-speech screen. */
    public static boolean nativeAdConfig = true;
    /** Native ad of the text-to-speech screen. */
    public static boolean mainNativeAd = true;
    /** Interstitial on leaving the text-to-speech screen. */
    public static String backInterstitialId = "BACK_INTERSTITIAL";
    /**
     * Both leave-screen interstitials use the same key string, "BACK_INTERSTITIAL", so a show on
     * either screen is recorded under one shared key.
     */
    public static boolean backInterstitialEnabled = true;
    /** Interstitial on leaving the file-to-speech screen. */
    public static String backAdPrimary = "BACK_INTERSTITIAL";
    /**
     * A boolean: the on/off switch that goes with the key string backAdPrimary.
     */
    public static boolean backAdSecondary = true;
}
