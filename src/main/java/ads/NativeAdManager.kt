/*
 * Gives screens one entry point for native ads. Each load builds a loader from the app component
 * and hands it every argument except destinationTag. @JvmStatic lets Java call it as a plain
 * static method.
 */
package ads

import android.app.Activity
import android.widget.LinearLayout
import core.AppComponent

/**
 * Native ads of the later screens, one loader per key in adcache.NativeAdStore (a key requested
 * ahead, as the app-language screen does for the dashboard, is shown from there).
 */
object NativeAdManager {
    /**
     * Shows the ad of key in container, requesting one with adUnitId when none is held. Disabled,
     * premium, offline or not filled: the container is hidden and emptied. With showPlaceholder the
     * container stays visible while the request runs. destinationTag names the screen.
     */
    @JvmStatic
    fun load(
        activity: Activity,
        adUnitId: String,
        key: String,
        enabled: Boolean,
        container: LinearLayout,
        showPlaceholder: Boolean,
        style: NativeAdStyle,
        destinationTag: String,
    ) {
        // createNativeAdLoader is called on every load, so each request goes through a new loader
        // object.
        AppComponent.from(activity).createNativeAdLoader()
            .load(activity, enabled, adUnitId, key, container, showPlaceholder, style)
    }
}
