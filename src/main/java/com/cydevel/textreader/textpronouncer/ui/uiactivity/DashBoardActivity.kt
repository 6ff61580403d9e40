/*
 * Runs the main dashboard screen. It shows a large native ad, a premium button and, on back press,
 * an exit dialog that carries its own small native ad. Native ad loaders live in the shared
 * NativeAdStore under string keys. The exit ad's entry is created on first use, reused on later
 * back presses and reset in onDestroy. Ads load only when premiumStatus.isConnected() is true and
 * preferenceStore does not report premium; in every other case the target container is hidden.
 */
package com.cydevel.textreader.textpronouncer.ui.uiactivity

import utils.AnalyticsLogger
import utils.AnalyticsTracker
import utils.ToastUtils

import config.AdConstants

import dialog.RatingDialog

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.graphics.drawable.toDrawable

import com.google.android.gms.ads.nativead.NativeAd
import com.cydevel.textreader.textpronouncer.R

import adcache.NativeAdStore

import adlistener.NativeAdCallback

import ads.AppOpenAdManager
import ads.NativeAdEntry
import ads.NativeAdManager
import ads.NativeAdStyle

import callback.ExitNativeCallback

import listeners.ExitNativeLoadCallback

import nativead.SingleNativeAdLoader

import base.BaseActivity

import databinding.AcDashBoardBinding
import databinding.LayoutDialogExitBinding

import adapter.LanguageListAdapter

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DashBoardActivity : BaseActivity(), View.OnClickListener {

    /**
     * Registered as a field so the launcher exists before the activity is started. The result
     * lambda is empty, so whatever PremiumActivity returns is ignored.
     */
    private val premiumLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { }
    /**
     * The first access, in onCreate, inflates the layout. Every later access reuses that same
     * binding and its views.
     */
    private val bindingLazy = lazy { AcDashBoardBinding.inflate(layoutInflater) }

    private val exitDialogBindingLazy = lazy { LayoutDialogExitBinding.inflate(layoutInflater) }

    private var languageAdapter: LanguageListAdapter? = null

    /**
     * Destroyed and nulled in clearExitNative; loadExitNative starts a new exit-ad load only while
     * this is null.
     */
    var nativeAd: NativeAd? = null

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    /**
     * Passes true for isResult, so openActivity casts the bundle to non-null Bundle; a null bundle
     * throws there.
     */
    override fun onStartTextToSpeech(bundle: Bundle?) {
        openActivity(TextToSpeechActivity::class.java, true, bundle)
    }

    override fun handleBackPress() {
        AnalyticsLogger.logEvent("Main_screen_backpress")
        // A new dialog binding is inflated on every back press, so each dialog gets its own
        // buttons and nativeContainer.
        with(LayoutDialogExitBinding.inflate(layoutInflater)) {
            val dialog = Dialog(componentOwner())
            dialog.setContentView(root)
            dialog.setCanceledOnTouchOutside(true)
            dialog.setCancelable(true)
            // The full-width, wrap-height size is applied once the window is shown.
            dialog.setOnShowListener {
                dialog.window?.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
            // Showing is skipped while the activity is finishing or destroyed. The dialog is brand
            // new here, so the isShowing check passes on this path.
            if (!this@DashBoardActivity.isFinishing && !this@DashBoardActivity.isDestroyed && !dialog.isShowing) {
                dialog.window?.setBackgroundDrawable(Color.WHITE.toDrawable())
                dialog.show()
            }
            // Premium users see no ad space. Everyone else gets the exit ad loaded into this
            // dialog's own container.
            if (preferenceStore.isPremium()) {
                nativeContainer.visibility = View.GONE
            } else {
                loadExitNative(
                    getString(R.string.exit_ads),
                    AdConstants.isExitNativeEnabled,
                    nativeContainer
                )
            }
            // Every button dismisses the dialog before acting, so no dialog is left attached to
            // the window.
            more.setOnClickListener {
                if (it != null) {
                    dialog.dismiss()
                    this@DashBoardActivity.moreApps()
                }
            }
            shareApp.setOnClickListener {
                if (it != null) {
                    dialog.dismiss()
                    this@DashBoardActivity.sharingApp()
                }
            }
            close.setOnClickListener {
                if (it != null) {
                    dialog.dismiss()
                }
            }
            rate.setOnClickListener {
                if (it != null) {
                    dialog.dismiss()
                    RatingDialog.newInstance(this@DashBoardActivity).show(supportFragmentManager)
                }
            }
            // Finishing leads to onDestroy, which clears the exit ad entry.
            exit.setOnClickListener {
                if (it != null) {
                    dialog.dismiss()
                    finish()
                }
            }
        }
    }

    /**
     * Only the dashboard ad is reloaded; the exit ad is loaded only when the dialog opens.
     */
    override fun refreshNativeAds() {
        this.loadDashboardNative()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(bindingLazy.value.root)
        bindingLazy.value.premium.setOnClickListener(this)
        AnalyticsLogger.logEvent("Main_screen_launch")
        this.loadDashboardNative()
        // Deferred until the root view runs its queued work, after setContentView, so the logo and
        // app-open ad run once the layout is attached.
        bindingLazy.value.root.post {
            this@DashBoardActivity.insertLogoIfFirstShow()
            if (this.premiumStatus.isConnected()) {
                this@DashBoardActivity.showOpenAd()
            }
        }
    }

    /**
     * Both callbacks are no-ops and the last argument is 0L; display depends only on
     * AdConstants.isAppOpenEnabled and the manager.
     */
    private fun showOpenAd() {
        AppOpenAdManager.getInstance(this@DashBoardActivity).show(
            this@DashBoardActivity,
            AdConstants.isAppOpenEnabled,
            { },
            { },
            0L
        )
    }

    override fun onDestroy() {
        clearExitNative()
        super.onDestroy()
    }

    private fun clearExitNative() {
        // The exit ad entry sits in the shared NativeAdStore and outlives this activity. On
        // destroy its loaded object is released, the loader's fields are reset and its callback,
        // which points at this activity, is dropped. Any exception is swallowed, so onDestroy
        // still reaches super.
        val index = NativeAdStore.entries.indexOfFirst { it.key == "KEY_FOR_EXIT_NATIVE" }
        if (index != -1) {
            val loader = NativeAdStore.entries[index].loader
            try {
                // If the stored object is not a NativeAd, this cast throws and the resets below
                // are skipped. The catch swallows the exception.
                val loadedAd = loader.nativeAd as NativeAd?
                loadedAd?.destroy()
                loader.nativeAd = null
                loader.requestCallback = null
                (loader.screenCallback as NativeAdCallback?)?.release()
                loader.screenCallback = null
                loader.idle = true
            } catch (e: Exception) {
            }
        }
        // The activity's own reference is destroyed separately from the store entry.
        nativeAd?.destroy()
        nativeAd = null
    }


    /**
     * Gated on the flag, isConnected() and non-premium; if any check fails, the container is
     * hidden and emptied. For example, a premium user always ends in the outer else.
     */
    fun loadExitNative(adUnitId: String, isEnable: Boolean, container: LinearLayout) {
        val adStyle = NativeAdStyle.SMALL_BOTTOM_CTA

        if (isEnable && premiumStatus.isConnected() && !preferenceStore.isPremium()) {
            var index = NativeAdStore.entries.indexOfFirst {
                it.key == "KEY_FOR_EXIT_NATIVE"
            }

            // The store outlives the activity, so the entry is added only once. The second lookup
            // fetches the index of the entry just appended.
            if (index == -1) {
                NativeAdStore.entries.add(
                    NativeAdEntry(
                        SingleNativeAdLoader(
                            premiumStatus,
                            preferenceStore,
                            interstitialAdManager
                        ),
                        "KEY_FOR_EXIT_NATIVE"
                    )
                )
                index = NativeAdStore.entries.indexOfFirst {
                    it.key == "KEY_FOR_EXIT_NATIVE"
                }
            }

            if (index != -1) {
                val loader = NativeAdStore.entries[index].loader
                // With nativeAd already set, nothing is loaded and the container is left as it is.
                if (nativeAd == null) {
                    // The callback carries this activity, unit id, flag and container, so the
                    // loader can report back to this dialog.
                    val callback = ExitNativeCallback(0)
                    callback.activity = this
                    callback.adUnitId = adUnitId
                    callback.isEnable = isEnable
                    callback.container = container
                    // Release the previous callback before replacing it
                    (loader.screenCallback as NativeAdCallback?)?.release()
                    loader.screenCallback = callback
                    // Loads into this dialog's container with the SMALL_BOTTOM_CTA style, under
                    // the same key used for cleanup in clearExitNative.
                    loader.load(
                        componentOwner(),
                        container,
                        false,
                        adStyle,
                        adUnitId,
                        "KEY_FOR_EXIT_NATIVE",
                        false,
                        ExitNativeLoadCallback(this, 2, loader)
                    )
                }
            }else{
                container.visibility = View.GONE
                container.removeAllViews()
            }
        }else{
            container.visibility = View.GONE
            container.removeAllViews()
        }
    }


    /**
     * The dashboard ad goes through NativeAdManager under its own key and LARGE_BOTTOM_CTA style.
     * Unlike the exit ad, this activity does not clear it in onDestroy.
     */
    private fun loadDashboardNative() {
        NativeAdManager.load(
            this@DashBoardActivity,
            this.getString(R.string.dash_native),
            "KEY_FOR_DASHBOARD_NATIVE",
            AdConstants.isDashboardNativeEnabled,
            bindingLazy.value.nativeContainer,
            true,
            NativeAdStyle.LARGE_BOTTOM_CTA,
            destinationTag = "DashBoard",
        )
    }

    /**
     * The "fromCheck" extra and the bundle are added only when isResult is true; in that case the
     * bundle must be non-null.
     */
    fun openActivity(desActivity: Class<*>, isResult: Boolean, bundle: Bundle?) {
        val intent = Intent(componentOwner(), desActivity)
        if (isResult) {
            intent.putExtra("fromCheck", "Scan Camera")
            intent.putExtras(bundle as Bundle)
        }
        startActivity(intent)
    }

    /**
     * Only the premium view is handled; clicks from any other id fall through silently.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.premium -> {
                AnalyticsLogger.logEvent("Main_premium_btn")
                // When isConnected() is false, PremiumActivity is not opened and a toast is shown
                // instead.
                if (premiumStatus.isConnected()) {
                    premiumLauncher.launch(
                        Intent(
                            componentOwner(),
                            PremiumActivity::class.java
                        )
                    )
                } else {
                    ToastUtils.show(componentOwner(), getString(R.string.on_premium))
                }

            }
        }
    }
}
