/*
 * Static helpers, callable from Java, for several jobs: drawable tint and layout-direction shims,
 * an instant-app check cached per application context, signer comparison, little-endian and zlib
 * byte utilities, and native-ad view binding. The layout-direction shims use
 * DrawableLayoutDirection on API 23 and above, and fall back to reflection below it. The
 * reflective lookups and the instant-app answer are kept in companion fields, so a lookup is
 * skipped once its flag or cache is set. bindNativeAdMedia fills the media slot and then hands off
 * to bindNativeAd, which fills the text and icon assets and attaches the ad last.
 */
package app.compat

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.graphics.drawable.DrawableContainer
import android.graphics.drawable.InsetDrawable
import android.os.Build
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.cardview.widget.CardView
import app.ads2.ImageChildListener
import app.animation.ViewAnimationListener
import app.drawable.CompatDrawableWrapper
import app.drawable.DrawableLayoutDirection
import app.drawable.DrawableTint
import app.drawable.DrawableWrapperBase
import app.drawable.TintableDrawable
import app.drawable.WrappingDrawable
import app.nativead.NativeAdModel
import app.platform.ApiLevel
import app.savedstate.StateRegistryOwner
import app.signer.SignerEntry
import app.signer.SignerName
import app.text.ValueFormatter
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.internal.ads.`in`
import com.cydevel.textreader.textpronouncer.R
import java.io.ByteArrayOutputStream
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.Method
import java.util.zip.DataFormatException
import java.util.zip.Deflater
import java.util.zip.DeflaterOutputStream
import java.util.zip.Inflater

/**
 * The start and cancel callbacks of ViewAnimationListener get empty bodies here. Every concrete
 * subclass must supply findChildView, hasChildView and formatName.
 */
abstract class CompatHelper :
    ViewAnimationListener {

    override fun onAnimationStart(view: View?) {
        // no-op
    }

    override fun onAnimationCancel(view: View?) {
    }

    abstract fun findChildView(resId: Int): View

    abstract fun hasChildView(): Boolean

    abstract fun formatName(name: SignerName): String

    companion object{
      /**
       * The three tint helpers add no logic of their own: each forwards its arguments unchanged to
       * DrawableTint. setTintCompat also passes a null drawable through as is.
       */
      @JvmStatic
      fun setTintCompat(drawable: Drawable?, tint: Int) {
        DrawableTint.setTint(drawable, tint)
    }

        @JvmStatic
        fun setTintListCompat(
            drawable: Drawable, tint: ColorStateList?
        ) {

            DrawableTint.setTintList(drawable, tint)
        }

        @JvmStatic
        fun setTintModeCompat(
            drawable: Drawable, mode: PorterDuff.Mode?
        ) {

            DrawableTint.setTintMode(drawable, mode)
        }

        /**
         * Returns the drawable's layout direction, looked up by reflection below API 23.
         *
         * @return the layout direction, or 0 when it cannot be read.
         */
        @JvmStatic
        fun getLayoutDirectionCompat(drawable: Drawable): Int {
            // From API 23 the direction comes from DrawableLayoutDirection, so the reflective path
            // below runs only on older levels.
            if (Build.VERSION.SDK_INT >= 23) {
                return DrawableLayoutDirection.getLayoutDirection(drawable)
            }
            // The lookup is tried once per process. The flag is set even when getDeclaredMethod
            // fails, so a missing method is never searched for again and every later call falls
            // through to 0.
            if (!getLayoutDirectionLookedUp) {
                try {
                    getLayoutDirectionMethod =
                        Drawable::class.java.getDeclaredMethod("getLayoutDirection")
                    getLayoutDirectionMethod!!.setAccessible(true)
                } catch (exception: NoSuchMethodException) {
                    Log.i("DrawableCompat", "Failed to retrieve " + "getLayoutDirection() method", exception)
                }

                getLayoutDirectionLookedUp = true
            }
            if (getLayoutDirectionMethod != null) {
                try {
                    // A failure here clears the cached method while the looked-up flag stays true,
                    // so no later call retries and all of them return 0.
                    return getLayoutDirectionMethod!!.invoke(drawable) as Int
                } catch (exception: Exception) {
                    Log.i("DrawableCompat", "Failed to invoke " + "getLayoutDirection() via reflection", exception)
                    getLayoutDirectionMethod = null
                }
            }
            return 0 // No layout direction.
        }

        /**
         * Cached handle for Drawable.getLayoutDirection. It is null both before the lookup and
         * after a failed lookup or call; getLayoutDirectionLookedUp tells these cases apart.
         */
        @JvmField
        var getLayoutDirectionMethod: Method? = null
        @JvmField
        var getLayoutDirectionLookedUp = false

        /**
         * Sets the drawable's layout direction, by reflection below API 23.
         *
         * @param drawable The [Drawable] to set the layout direction on.
         * @return `true` if the invocation is successful, `false` otherwise.
         */
        @JvmStatic
        fun setLayoutDirectionCompat(
            drawable: Drawable,
            layoutDirection: Int
        ): Boolean {
            if (Build.VERSION.SDK_INT >= 23) {
                return DrawableLayoutDirection.setLayoutDirection(drawable, layoutDirection)
            }
            // This is the same once-only lookup as the getter, resolved with an int parameter; the
            // flag is set whether or not the lookup succeeds.
            if (!setLayoutDirectionLookedUp) {
                try {
                    setLayoutDirectionMethod = Drawable::class.java.getDeclaredMethod(
                        "setLayoutDirection",
                        Int::class.javaPrimitiveType
                    )
                    setLayoutDirectionMethod!!.setAccessible(true)
                } catch (exception: NoSuchMethodException) {
                    Log.i(
                        "DrawableCompat",
                        "Failed to retrieve setLayoutDirection(int) method",
                        exception
                    )
                }

                setLayoutDirectionLookedUp = true
            }
            if (setLayoutDirectionMethod != null) {
                try {
                    // Success means only that invoke did not throw: whatever the drawable's own
                    // method returns is discarded and true is reported.
                    setLayoutDirectionMethod!!.invoke(drawable, layoutDirection)
                    return true
                } catch (exception: Exception) {
                    Log.i(
                        "DrawableCompat",
                        "Failed to invoke setLayoutDirection(int) " + "via reflection",
                        exception
                    )
                    // Dropping the handle makes this call and every later call below API 23 return
                    // false.
                    setLayoutDirectionMethod = null
                }
            }
            return false
        }

        @JvmField
        var setLayoutDirectionMethod: Method? = null
        @JvmField
        var setLayoutDirectionLookedUp = false

        /**
         * Wraps the drawable below API 23 unless it is already tintable.
         */
        @JvmStatic
        fun wrapDrawable(drawable: Drawable): Drawable {
            // On API 23 and above no wrapper is made and the same instance comes back.
            if (Build.VERSION.SDK_INT >= 23) {
                return drawable
            } else if (drawable !is TintableDrawable) {
                val wrappedDrawable: Drawable = CompatDrawableWrapper(drawable)
                CompatDrawableWrapper.prepare()
                return wrappedDrawable
            } else {
                return drawable
            }
        }

        /**
         * Recursively clear color filter on given drawable.
         */
        @JvmStatic
        fun clearColorFilterRecursive(drawable: Drawable) {
            // On API 23 and above only this drawable's own filter is cleared and nothing beneath
            // it is visited; the descent below runs only on older levels.
            if (Build.VERSION.SDK_INT >= 23) {
                drawable.clearColorFilter()
                return
            } else {
                drawable.clearColorFilter()
            }
            // Each wrapper kind exposes its child differently: InsetDrawable through getDrawable,
            // WrappingDrawable through the innerDrawable of DrawableWrapperBase (the cast requires
            // every WrappingDrawable to extend that base), and DrawableContainer through its
            // constant state.
            if (drawable is InsetDrawable) {
                clearColorFilterRecursive(drawable.getDrawable()!!)
            } else if (drawable is WrappingDrawable) {
                clearColorFilterRecursive((drawable as DrawableWrapperBase).innerDrawable)
            } else if (drawable is DrawableContainer) {
                // A container without a constant state stops after its own filter is cleared, and
                // null children are skipped. For a StateListDrawable with three states, the
                // container is cleared first and then each of its three children.
                val state = drawable.constantState as DrawableContainer.DrawableContainerState?
                if (state != null) {
                    val count = state.getChildCount()
                    for (i in 0..<count) {
                        val childDrawable = state.getChild(i)
                        if (childDrawable != null) {
                            clearColorFilterRecursive(childDrawable)
                        }
                    }
                }
            }
        }

        // Instant-app state cached for the last application context that was checked.
        @JvmField
        var instantAppCache: Boolean? = null
        /**
         * This is the application context that the cached answer belongs to. It is compared by
         * identity, so any other application context instance forces a fresh check.
         */
        @JvmField
        var appContext: Context? = null

        /**
         * The method is synchronized, so concurrent callers cannot interleave updates of the two
         * cache fields. The cached answer is reused only when both fields are set and the
         * application context is the same instance.
         */
        @JvmStatic
        @Synchronized
        fun isInstantApp2(context: Context): Boolean {
            val applicationContext = context.getApplicationContext()
            if ((appContext != null) && (instantAppCache != null) && (appContext === applicationContext)) {
                return instantAppCache!!
            }
            instantAppCache = null
            // From Android O the package manager answers directly. Before O, the app counts as
            // instant only if the given context's class loader can load the named runtime class;
            // ClassNotFoundException means it cannot.
            if (ApiLevel.isAtLeastO()) {
                instantAppCache = applicationContext.getPackageManager().isInstantApp()
            } else {
                try {
                    context.getClassLoader()
                        .loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime")
                    instantAppCache = true
                } catch (e: ClassNotFoundException) {
                    instantAppCache = false
                }
            }
            // The context is stored only after instantAppCache holds a value, so the check above
            // never pairs a context with a missing answer.
            appContext = applicationContext
            return instantAppCache!!
        }

        /**
         * Two entries are equal only if their values.items arrays have the same length and their
         * attributes() lists match position by position, so order matters. A pair passes if both
         * sides are the same reference, including both null. Otherwise the pair fails when either
         * side is null, when type.matches reports false, or when the canonicalString forms of the
         * two values differ. The item arrays are compared by length only.
         */
        @JvmStatic
        fun sameSignatures(a: SignerEntry, b: SignerEntry): Boolean {
            val aSignatures = a.values.items!!.size
            val bSignatures = b.values.items!!.size
            if (aSignatures != bSignatures) {
                return false
            }
            val aVerifiers = a.attributes()
            val bVerifiers = b.attributes()
            if (aVerifiers.size != bVerifiers.size) {
                return false
            } else {
                for (i in aVerifiers.indices) {
                    val verifierA = aVerifiers[i]
                    val verifierB = bVerifiers[i]
                    if ((verifierA !== verifierB)
                        && (verifierA == null || verifierB == null ||
                                !verifierA.type.matches(verifierB.type) ||
                                ValueFormatter
                                    .canonicalString(verifierA.value)
                                    .equals(ValueFormatter.canonicalString(verifierB.value)) ==
                                false)
                    ) {
                        return false
                    }
                }
            }
            return true
        }

        /**
         * The names match when they have the same number of entries and every entry of the first
         * pairs with a distinct entry of the second under sameSignatures, in any order. Matching
         * is greedy. Example: take first [X, Y] and second [Y', X'], where X matches X' and Y
         * matches Y'. X claims index 1, then Y claims index 0, so the result is true. With second
         * [X', X'] instead, Y finds nothing and the result is false.
         */
        @JvmStatic
        fun certificatesMatch(first: SignerName, second: SignerName): Boolean {
            // Copies, so matched entries of the second name can be cleared.
            val a = first.entries.clone()
            val b= second.entries.clone()
            if (a.size != b.size) {
                return false
            }
            // When the first entries differ in type, the second name is searched from its end.
            val  aLS = if (!((a[0].firstAttribute() == null) || (b[0].firstAttribute() == null))) {
                !a[0].firstAttribute()!!.type.matches(b[0].firstAttribute()!!.type)
            } else {
                false
            }
            for (i in a.indices) {
                val sig = a[i]
                var equals = false
                if (aLS) {
                    var j = b.size - 1
                    while (j >= 0) {
                        if (b[j] != null && sameSignatures(sig, b.get(j)!!)) {
                            // Nulling the claimed slot stops one entry of the second name from
                            // matching two entries of the first.
                            b[j] = null
                            equals = true
                            break
                        }
                        j--
                    }
                } else {
                    for (j in b.indices) {
                        if ((b[j] != null) && sameSignatures(sig, b[j]!!)) {
                            b[j] = null
                            equals = true
                            break
                        }
                    }
                }
                // One unmatched entry ends the check at once. Because the sizes are equal,
                // matching every first entry also uses up every second entry.
                if (!equals) {
                    return false
                }
            }
            return true
        }


        /**
         * Byte i holds bits i*8 to i*8+7, lowest byte first, and any bits above bytes*8 are
         * dropped. Example: value 0x1234 with bytes 4 writes 34 12 00 00; with bytes 1 it writes
         * only 34.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun writeLittleEndian(
            outputStream: ByteArrayOutputStream,
            value: Long,
            bytes: Int
        ) {
            val array = ByteArray(bytes)
            for (i in array.indices) {
                array[i] = ((value shr (i * 8)) and 0xFF).toByte()
            }
            outputStream.write(array)
        }

        @JvmStatic
        @Throws(IOException::class)
        fun readExactly(inputStream: InputStream, numBytes: Int): ByteArray {
            val result = ByteArray(numBytes)
            var numReadTotal = 0
            // A single read may return fewer bytes than requested, so reading repeats from the
            // current offset until the array is full. End of stream (-1) before that makes check
            // throw IllegalStateException. For numBytes 0, an empty array is returned without
            // reading.
            while (numReadTotal < numBytes) {
                val numRead = inputStream.read(result, numReadTotal, numBytes - numReadTotal)
                check(numRead >= 0) { "Not enough bytes to read: $numBytes" }
                numReadTotal += numRead
            }
            return result
        }

        @JvmStatic
        @Throws(IOException::class)
        fun readLittleEndianLong(inputStream: InputStream, numBytes: Int): Long {
            // This reverses writeLittleEndian: byte i is shifted left by i*8 and added. Masking
            // with 0xFF prevents sign extension, so byte 0xFF adds 255 rather than -1. Example:
            // bytes 34 12 give 0x1234.
            val bytes = readExactly(inputStream, numBytes)
            var numRead: Long = 0
            for (i in 0..<numBytes) {
                numRead = numRead + ((bytes[i].toLong() and 0xFF) shl (i * 8))
            }
            return numRead
        }

        @JvmStatic
        @Throws(IOException::class)
        fun inflate(inputStream: FileInputStream, inputSize: Int, expectedOutputSize: Int): ByteArray {
            val inflater = Inflater()
            try {
                val outputBytes =
                    ByteArray(expectedOutputSize)
                var totalInputBytesRead = 0
                var totalOutputBytesRead = 0
                var inputBytes = ByteArray(2048)
                while (((!inflater.finished()) && (!inflater.needsDictionary())) && (totalInputBytesRead < inputSize)) {
                    val result = inputStream.read(inputBytes)
                    check(result >= 0) {
                        "Invalid zip data. Stream ended after " +
                        totalInputBytesRead + " bytes. Expected " + inputSize + " bytes"
                    }
                    totalInputBytesRead += result
                    inflater.setInput(inputBytes, 0, result)
                    try {
                        totalOutputBytesRead +=
                            inflater.inflate(outputBytes, totalOutputBytesRead,
                                expectedOutputSize - totalOutputBytesRead)
                    } catch (ex: DataFormatException) {
                        // The rethrow keeps the message but drops the original DataFormatException
                        // as cause.
                        throw IllegalStateException(ex.message)
                    }
                }
                // The inflater must have consumed exactly the declared input and reached the end
                // of the compressed stream; a stop caused by needsDictionary fails here too.
                check(totalInputBytesRead == inputSize) {
                    ("Didn't read enough bytes during decompression. " +
                            ("expected=" + inputSize + " actual=" + totalInputBytesRead))
                }
                check(inflater.finished()) { "Inflater did not finish" }

                return outputBytes

            } finally {
                // end releases the inflater's native memory on every path, including when a check
                // throws.
                inflater.end()
            }
        }

        @JvmStatic
        @Throws(IOException::class)
        fun deflate(input: ByteArray): ByteArray {
            // Closing the DeflaterOutputStream through use finishes the zlib stream into
            // outputStream. Because the deflater is passed in rather than created by the stream,
            // closing does not end it, which is why finally ends it explicitly.
            val deflater =
                Deflater(Deflater.BEST_SPEED)
            val outputStream = ByteArrayOutputStream()
            try {
                DeflaterOutputStream(outputStream, deflater).use { dos ->
                    dos.write(
                        input
                    )
                }
            } finally {
                deflater.end()
            }
            return outputStream.toByteArray()
        }

        @JvmStatic
        @Throws(IOException::class)
        fun writeShort(out: ByteArrayOutputStream, value: Int) {
            // Only the low 16 bits are written, low byte first: 300 (0x012C) becomes 2C 01, and
            // 65536 writes 00 00.
            writeLittleEndian(out, value.toLong(), 2)
        }

        @JvmStatic
        fun setStateRegistryOwner(view: View, owner: StateRegistryOwner?) {
            // The owner is stored as a tag under view_tree_saved_state_registry_owner; passing
            // null clears the tag.
            view.setTag(R.id.view_tree_saved_state_registry_owner, owner)
        }

        @JvmStatic
        fun bindNativeAdMedia(nativeAd: NativeAdModel, adView: NativeAdView) {
            // If the layout has no ad_media view, the media step is skipped but the other assets
            // are still bound. When the ad has no media content, the media view is hidden.
            // Otherwise it is shown, given the content, and gets an ImageChildListener(1), which
            // is notified when the media view's children change.
            val mediaView = adView.findViewById<MediaView>(R.id.ad_media)
            adView.mediaView = mediaView
            if(adView.mediaView!=null){
                if (nativeAd.getMediaContent() == null) {
                    adView.mediaView!!.visibility = View.GONE
                } else {
                    adView.mediaView!!.visibility = View.VISIBLE
                    mediaView.mediaContent = nativeAd.getMediaContent()
                    mediaView.setOnHierarchyChangeListener(ImageChildListener(1))
                }
            }

            // bindNativeAd ends with setNativeAd, so the media view is already assigned to adView
            // when that call runs.
            bindNativeAd(nativeAd,adView)
        }

        /**
         * Populate a [NativeAdView] object with data from the given ad.
         */
        @JvmStatic
        fun bindNativeAd( nativeAd: NativeAdModel, adView: NativeAdView) {
            // Each text asset follows one rule: null hides its view, and otherwise the view is
            // shown and its text set. The casts require headline and body to be TextViews and the
            // call to action to be a Button.
            val callToActionView = adView.findViewById<AppCompatButton>(R.id.ad_call_to_action)
            adView.headlineView = adView.findViewById<View?>(R.id.ad_headline)
            adView.bodyView = adView.findViewById<View?>(R.id.ad_body)
            adView.callToActionView = callToActionView
            adView.iconView = adView.findViewById<View?>(R.id.ad_app_icon)
            if (nativeAd.getHeadline() == null) {
                adView.headlineView?.visibility = View.GONE
            } else {
                adView.headlineView?.visibility = View.VISIBLE
                (adView.headlineView as TextView).text = nativeAd.getHeadline()
            }
            if (nativeAd.getBody() == null) {
                adView.bodyView?.visibility = View.GONE
            } else {
                adView.bodyView?.visibility = View.VISIBLE
                (adView.bodyView as TextView).text = nativeAd.getBody()
            }
            if (nativeAd.getCallToAction() == null) {
                adView.callToActionView?.visibility = View.GONE
            } else {
                adView.callToActionView?.visibility = View.VISIBLE
                (adView.callToActionView as Button).text = nativeAd.getCallToAction()
            }
            // The icon is read through a cast to `in`, which throws ClassCastException for any
            // other NativeAdModel. With no icon, both the icon view and the adAppIconHolder card
            // are hidden; otherwise both are shown.
            val icon = (nativeAd as `in`).c
            if (icon == null) {
                adView.iconView?.visibility = View.GONE
                val newsIcone = adView.findViewById<CardView>(R.id.adAppIconHolder)
                newsIcone.visibility = View.GONE
            } else {
                (adView.iconView as ImageView).setImageDrawable(icon.b)
                adView.iconView?.visibility = View.VISIBLE
                val newsIcone = adView.findViewById<CardView>(R.id.adAppIconHolder)
                newsIcone.visibility = View.VISIBLE
            }
            // setNativeAd comes only after every asset view has been assigned and filled.
            adView.setNativeAd(nativeAd)
        }

    }

}
