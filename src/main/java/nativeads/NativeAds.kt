/*
 * Kotlin helpers for the text-to-speech screen: a type alias makes base.NativeAdStyle usable from
 * this package, and an Activity extension forwards every argument, with the activity first, to
 * NativeAdManager.load.
 */
package nativeads

import android.app.Activity
import android.widget.LinearLayout
import ads.NativeAdManager

/** base.NativeAdStyle under the name TextToSpeechActivity imports. */
typealias NativeAdStyle = base.NativeAdStyle

/** Shows the native ad kept under key in container (see ads.NativeAdManager.load). */
fun Activity.showNativeAd(
    adUnitId: String,
    key: String,
    enabled: Boolean,
    container: LinearLayout,
    showPlaceholder: Boolean,
    style: NativeAdStyle,
    screen: String,
) {
    NativeAdManager.load(this, adUnitId, key, enabled, container, showPlaceholder, style, screen)
}
