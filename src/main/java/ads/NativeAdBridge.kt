/*
 * Provides a native-ad factory and listener whose load and failure callbacks do nothing and whose
 * impression callback only logs. It also exposes static helpers for rebuilding a SavedStateHandle
 * from bundles, drawing a straight line as a Path, and building a quoted trigger name. Two
 * nullable static fields can hold shared instances of the class.
 */
package ads

import android.graphics.Path
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import androidx.lifecycle.SavedStateHandle
import b4.AdError
import sa.NativeAdListener
import y1.NativeAd
import y1.NativeAdFactory
import y1.NativeAdParams
import z1.NativeAdImpl

class NativeAdBridge : NativeAdListener, NativeAdFactory {
    override fun createNativeAd(
        params: NativeAdParams
    ): NativeAd {
        // The five fields of params are passed unchanged and in order, from first to fifth, to the
        // constructor of the returned implementation.
        return NativeAdImpl(
            params.first,
            params.second,
            params.third,
            params.fourth,
            params.fifth
        )
    }

    override fun onAdLoaded() {
    }

    override fun onAdFailedToLoad(error: AdError) {
    }

    override fun onAdImpression() {
        Log.d("cvv", "onAdImpression: single native impression")
    }

    fun release() {
    }

    companion object {

        /**
         * A missing savedState makes fallbackState the source, and if both are null the handle
         * starts empty.
         */
        @JvmStatic
        fun restoreState(savedState: Bundle?, fallbackState: Bundle?): SavedStateHandle {
            return if (savedState == null) {
                if (fallbackState == null) {
                    SavedStateHandle()
                } else {
                    // Copying the fallback into a HashMap does not keep the bundle's key order.
                    val map = HashMap<String, Any?>()
                    for (key in fallbackState.keySet()) {
                        map[key] = fallbackState.get(key)
                    }
                    SavedStateHandle(map)
                }
            } else {
                // The class loader is set before any read so that Parcelable values stored in the
                // bundle can be unparcelled.
                val loader = SavedStateHandle::class.java.classLoader!!
                savedState.setClassLoader(loader)
                // savedState must hold two lists of the same length, where keys[i] pairs with
                // values[i]. For example, keys ["a","b"] and values [x,y] give a=x and b=y.
                val keys = savedState.getParcelableArrayList<Parcelable>("keys")
                val values = savedState.getParcelableArrayList<Parcelable>("values")
                // A missing list or a length mismatch throws IllegalStateException. A key that is
                // not a String fails the cast below.
                check(keys != null && values != null && keys.count() == values.count()) {
                    "Invalid bundle passed as restored state"
                }
                val keysCount = keys.count()
                // LinkedHashMap keeps the saved order of the keys.
                val map = LinkedHashMap<String, Any?>()
                for (i in 0 until keysCount) {
                    map[keys[i] as String] = values[i]
                }
                SavedStateHandle(map)
            }
        }

        @JvmStatic
        fun createLinePath(startX: Float, startY: Float, endX: Float, endY: Float): Path {
            // The path is a single segment from the start point to the end point, with no close.
            val path = Path()
            path.moveTo(startX, startY)
            path.lineTo(endX, endY)
            return path
        }

        @JvmStatic
        fun triggerName(tableName: String, triggerType: String): String {
            // For example, "notes" and "INSERT" give
            // `room_table_modification_trigger_notes_INSERT`, with the backticks quoting the name
            // for SQL.
            return "`room_table_modification_trigger_" + tableName + "_" + triggerType + "`"
        }

        @JvmField
        var defaultInstance: NativeAdBridge? = null

        @JvmField
        var sharedInstance: NativeAdBridge? = null
    }
}
