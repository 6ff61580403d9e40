/*
 * Runs the launch screen: it resets shared interstitial and purchase state, may start a flexible
 * Play in-app update, gathers ad consent, then animates a progress bar while a splash interstitial
 * loads. Control flows from onCreate to requestConsentAndAds, then goToNextScreen, then
 * startProgressAndLoadAd, and being offline or premium skips straight to later steps. The
 * consentRequested and nextScreenStarted flags let the two middle methods run their bodies once
 * each, since several callbacks can reach them. The controllers from InjectableActivity carry
 * state across screens, which is why onCreate clears it first.
 */
package com.cydevel.textreader.textpronouncer.ui.uiactivity

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ProcessLifecycleOwner
import app.ads.AdFlags
import app.ads.AdNetworkStatus
import ads.interstitial.ManagerLoadCallback
import app.ads.InjectableActivity
import app.anim.ProgressUpdateListener
import app.binding.SplashBinding
import app.config.ConsentInitializer
import app.events.SnackbarUpdateListener
import app.events.SplashActivityHolder
import app.events.SplashCallbacks
import app.events.SplashStep
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.cydevel.textreader.textpronouncer.R
import com.cydevel.textreader.textpronouncer.base.AppClass
import javax.inject.Inject

@SuppressLint("CustomSplashScreen")
class SplashActivity : InjectableActivity(2) {

    @Inject
    lateinit var binding: SplashBinding

    @Inject
    lateinit var googleMobileAdsConsentManager: AdNetworkStatus

    @JvmField var appUpdateManager: AppUpdateManager? = null
    private var progressAnimator: ValueAnimator? = null
    private var animationFinished: Boolean = false
    @JvmField var adRequested = false
    private var nextScreenStarted = false
    private var consentRequested = false

    @JvmField val installStateListener = SnackbarUpdateListener(this)
    @JvmField val activityResultLauncher: ActivityResultLauncher<IntentSenderRequest> =
        registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult(),
            SplashCallbacks(this)
        )

    override fun handleBack() {}

    override fun setupObservers() {}

    override fun onAdClosed() {}

    override fun onAdFailed() {}

    override fun onAdShown() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        screenName = "SplashActivity"
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )

        supportActionBar?.hide()

        // Reset the interstitial state left over from a previous splash
        val manager = interstitialNewController
        manager.loadedAd = null
        manager.canLoad = true
        manager.eventListener = null
        // cancelPendingLoad is called only when an earlier run left a retry scheduled; the flag is
        // then cleared so startProgressAndLoadAd starts fresh.
        if (manager.retryScheduled) manager.cancelPendingLoad()
        manager.retryScheduled = false

        val purchaseHelper = settingsController
        // Clearing both listeners detaches earlier receivers before purchases are queried, or the
        // connection is started, again.
        purchaseHelper.productsListener = null
        purchaseHelper.purchaseListener = null
        if (purchaseHelper.isConnected) purchaseHelper.queryPurchases() else purchaseHelper.startConnection()

        when {
            // When offline, the update check and consent are skipped and the hand-off starts
            // directly.
            !internetController.isConnected() -> goToNextScreen()

            else -> try {
                appUpdateManager = AppUpdateManagerFactory.create(this)
                // The update flow starts only when an update is available and FLEXIBLE is allowed;
                // any other success case requests consent instead. Failure and cancel go to
                // SplashCallbacks, and a thrown exception falls back to requestConsentAndAds.
                appUpdateManager?.appUpdateInfo
                    ?.addOnSuccessListener { info ->
                        if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                            // Registered here and unregistered in onStop.
                            appUpdateManager?.registerListener(installStateListener)
                            appUpdateManager?.startUpdateFlowForResult(
                                info,
                                activityResultLauncher,
                                AppUpdateOptions.newBuilder(AppUpdateType.FLEXIBLE).build()
                            )
                        } else requestConsentAndAds()
                    }
                    ?.addOnFailureListener(SplashCallbacks(this))
                    ?.addOnCanceledListener(SplashCallbacks(this))
            } catch (e: Exception) { requestConsentAndAds() }
        }

        try {
            // Premium users get no app-open ad. isOpenAdStarted lives on the application object,
            // so it outlasts new instances of this activity.
            if (!myPref.isPremium()) {
                val appClass = AppClass.appContext as AppClass
                // Start the app-open ad flow only once per process
                if (!appClass.isOpenAdStarted) {
                    appClass.isOpenAdStarted = true
                    if (AdFlags.appOpenEnabled) {
                        appClass.appOpenManager.application = appClass
                        try {
                            ProcessLifecycleOwner.get().lifecycle.addObserver(appClass.appOpenManager)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        appClass.appOpenManager.loadAd()
                    }
                }
            }
        } catch (e: Exception){}
    }

    override fun onDestroy() {
        try {
            // Called whether or not a retry is scheduled; any exception is swallowed so
            // super.onDestroy still runs.
            interstitialNewController.cancelPendingLoad()
        }catch (e: Exception){}
        super.onDestroy()
    }

    /**
     * Premium or offline users skip consent. Otherwise consent is gathered with SplashCallbacks as
     * the listener. If canRequestAds is already true when gatherConsent returns, the code moves on
     * without waiting, and the guard in goToNextScreen keeps a later callback from repeating the
     * hand-off.
     */
    fun requestConsentAndAds() {
        if (consentRequested) return
        consentRequested = true

        when {
            myPref.isPremium() || !internetController.isConnected() -> goToNextScreen()

            else -> {
                googleMobileAdsConsentManager.gatherConsent(
                    activityContext,
                    SplashCallbacks(this)
                )
                if (googleMobileAdsConsentManager.canRequestAds) goToNextScreen()
            }
        }
    }

    fun startProgressAndLoadAd() {
        val binding = this.binding
        // Animates from 0 to 100 over SPLASH_TIMEOUT (8000 ms) and drives the bar through
        // ProgressUpdateListener.
        progressAnimator = ValueAnimator.ofFloat(0f, 100f).apply {
            duration = SPLASH_TIMEOUT
            addUpdateListener(ProgressUpdateListener(this@SplashActivity, 2, binding))
            start()
        }

        val manager = interstitialNewController
        val context = activityContext
        // Set before the branches below so that the already-loaded case can reach it through
        // eventListener.
        manager.eventListener = SplashStep(this, 0)
        if (AdFlags.interstitialSplashEnabled && !manager.sharedPref.isPremium()) {
            // Proceed anyway if the splash ad doesn't arrive in time
            manager.retryScheduled = true
            // splashAdTimeout is multiplied by 1000 because postDelayed takes milliseconds, so a
            // value of 5 runs resetTask 5000 ms later. retryScheduled marks this post for the
            // reset in onCreate.
            manager.handler.postDelayed(manager.resetTask, AdFlags.splashAdTimeout * 1000L)
            try {
                when {
                    // Checked in order: premium or no consent, an ad already loaded (handed
                    // straight to the listener), offline, then a load already in flight.
                    manager.sharedPref.isPremium() || !manager.consent.canRequestAds -> manager.proceed()
                    manager.loadedAd != null -> manager.eventListener?.proceed()
                    !manager.internetController.isConnected() -> manager.proceed()
                    !manager.canLoad -> manager.proceed()
                    else -> {
                        // canLoad is cleared before the request so that another call cannot start
                        // a parallel load.
                        manager.canLoad = false
                        InterstitialAd.load(
                            context,
                            context.getString(R.string.interstitial_splash),
                            AdRequest.Builder().build(),
                            ManagerLoadCallback(manager)
                        )
                    }
                }
            } catch (e: Exception) {}
            // Returning skips the proceed call below, which runs only when splash interstitials
            // are disabled or the user is premium.
            return
        }
        manager.proceed()
    }

    /**
     * Runs once per instance, and MobileAds is initialized only when consent allows ads. Offline
     * skips ConsentInitializer and starts the progress directly; an exception from
     * ConsentInitializer falls back to that same path.
     */
    fun goToNextScreen() {
        if (nextScreenStarted) return
        nextScreenStarted = true
        if (googleMobileAdsConsentManager.canRequestAds) {
            try {
                MobileAds.initialize(this)
            } catch (e: Exception) {}
        }

        try {
            (AppClass.appContext as AppClass).deferredInit()
        } catch (e: Exception) { }

        when {
            !internetController.isConnected() -> startProgressAndLoadAd()
            else -> try {
                ConsentInitializer.initialize(SplashActivityHolder(this))
            } catch (e: Exception) { startProgressAndLoadAd() }
        }
    }

    override fun onResume() {
        super.onResume()
        // Resumes only a paused animator, and only before finishProgress has run;
        // animationFinished then keeps the bar from restarting.
        if (!animationFinished) progressAnimator?.takeIf { it.isPaused }?.resume()
    }

    override fun onStop() {
        appUpdateManager?.unregisterListener(installStateListener)
        super.onStop()
    }

    companion object {
        private const val SPLASH_TIMEOUT = 8000L
        const val DEFAULT_INT = 0

        @JvmStatic
        fun SplashActivity.finishProgress() {
            progressAnimator?.takeIf { it.isRunning }?.pause()
            animationFinished = true
            binding.progressBar.progress = SPLASH_TIMEOUT.toInt() / 80
            binding.progressText.text = String.format("%s", "100%")
        }
    }
}
