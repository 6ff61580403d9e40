/*
 * Two native-ad card sizes, each with its call-to-action button below.
 */
package base;

/**
 * Layout of a native ad: call-to-action button at the bottom of a large or a small card. Also read
 * as ads.NativeAdStyle and nativeads.NativeAdStyle.
 */
public enum NativeAdStyle {
    LARGE_BOTTOM_CTA,
    SMALL_BOTTOM_CTA
}
