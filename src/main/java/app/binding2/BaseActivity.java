/*
 * Shared base for the app's screens. It keeps injected collaborators behind getters that throw
 * UninitializedPropertyAccessException when a field was never set, and it wires up each screen in
 * onCreate. There it records the activity as context, picks the selection colour, observes network
 * state through ReadyObserver, registers the back handler and, off the splash screen, may start
 * gathering ad consent. Interstitials are cached one per ad id and shown through
 * showInterstitialAd or showTimedInterstitialAd. These either call onFinish directly or hand it to
 * the ad controller wrapped in an ActionCallback. cleanUp destroys banner and native ads before
 * the releaseResources hook runs.
 */
package app.binding2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdView;

import ads.interstitial.InterstitialAdManager;
import ads.interstitial.InterstitialController;
import ads.interstitial.InterstitialSingleModel;

import com.google.android.gms.ads.nativead.NativeAd;
import app.ads.BannerAdManager;
import app.ads2.NativeAdController;
import app.download.InputMethodHolder;
import app.download.NetworkChecker;
import app.fab.BackPressCallback;

import billing.BillingManager;

import callbacks.MultiCallback;

import androidx.core.content.ContextCompat;

import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.Iterator;

import locale.LocaleHelper;

import netstate.NetworkStateManager;

import app.prefs.AdNetworkStatus;
import app.prefs.AdRequestChecker;

import runtime.Intrinsics;

import translate.LanguageRepository;

public abstract class BaseActivity extends InjectedActivity implements BaseAppActivity {
    public static final int NO_THEME;
    public LanguageRepository translatePref;
    public AdRequestChecker myPref;
    public NetworkStateManager networkStateManager;
    public InputMethodHolder internetState;
    public Handler appHandler;
    public AdNetworkStatus consentManager;
    public Activity context;
    public NativeAdController nativeAdController;
    public NetworkChecker internetController;
    public BillingManager settingsController;
    public InterstitialAdManager interstitialNewController;
    public BannerAdManager bannerAdController;
    public int selectedColor;
    /** The status-bar colour of the screens: the same colour as selectedColor. */
    public int statusBarColor;
    public String screenName = "";
    /**
     * Cache of InterstitialSingleModel entries, at most one per ad id because the lookups below
     * add only when no match is found; this class never removes entries, so a cached controller
     * lives as long as the screen.
     */
    public final ArrayList interstitialAds = new ArrayList<>();
    /**
     * Calls onConsentChanged when the connection state turns true; it is registered against this
     * activity in onCreate.
     */
    public final ReadyObserver networkObserver = new ReadyObserver(this);

    static {
        NO_THEME = 0;
    }

    /**
     * Order matters: ads are destroyed first, then the releaseResources hook runs. destroyAds
     * throws if either ad controller was never injected, and in that case the hook is skipped.
     */
    public final void cleanUp() {
        destroyAds();
        releaseResources();
    }

    /**
     * Creates the Handler lazily on the first call, bound to the main looper, so posted work runs
     * on the UI thread whatever thread calls this; later calls return the same instance.
     */
    public final Handler getAppHandler() {
        if (this.appHandler == null) {
            this.appHandler = new Handler(Looper.getMainLooper());
        }
        Handler appHandler = this.appHandler;
        if (appHandler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appHandler");
            throw null;
        }
        return appHandler;
    }

    /**
     * Like the other getters below, returns the field or throws
     * UninitializedPropertyAccessException while it is still null; the consent getter reports the
     * name "mConsent".
     */
    public final BannerAdManager getBannerAdController() {
        BannerAdManager bannerAdController = this.bannerAdController;
        if (bannerAdController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bannerAdController");
            throw null;
        }
        return bannerAdController;
    }

    public final Activity getContext() {
        Activity context = this.context;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        return context;
    }

    public final NetworkChecker getInternetController() {
        NetworkChecker internetController = this.internetController;
        if (internetController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("internetController");
            throw null;
        }
        return internetController;
    }

    public final InterstitialAdManager getInterstitialNewController() {
        InterstitialAdManager interstitialNewController = this.interstitialNewController;
        if (interstitialNewController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("interstitialNewController");
            throw null;
        }
        return interstitialNewController;
    }

    public final AdNetworkStatus getMConsent() {
        AdNetworkStatus mConsent = this.consentManager;
        if (mConsent == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mConsent");
            throw null;
        }
        return mConsent;
    }

    public final AdRequestChecker getMyPref() {
        AdRequestChecker myPref = this.myPref;
        if (myPref == null) {
            Intrinsics.throwUninitializedPropertyAccessException("myPref");
            throw null;
        }
        return myPref;
    }

    public final LanguageRepository getTranslatePref() {
        LanguageRepository translatePref = this.translatePref;
        if (translatePref == null) {
            Intrinsics.throwUninitializedPropertyAccessException("translatePref");
            throw null;
        }
        return translatePref;
    }

    // The activity and its app preferences under the names the screens use for them.
    public final Activity getActivity() {
        return getContext();
    }

    public final Activity getHostActivity() {
        return getContext();
    }

    public final Activity getActivityContext() {
        return getContext();
    }

    public final Activity activityContext() {
        return getContext();
    }

    public final AdRequestChecker getAppPrefs() {
        return getMyPref();
    }

    public final AdRequestChecker getAdRequestChecker() {
        return getMyPref();
    }

    public final AdRequestChecker appPreferences() {
        return getMyPref();
    }

    /**
     * What the back gesture or button does on this screen (BackPressCallback calls it). By default
     * the screen closes.
     */
    public void handleBack() {
        finish();
    }

    /**
     * Destroys the banner AdView and the NativeAd when loaded and clears both references, so a
     * repeated call finds nothing left to destroy.
     */
    public final void destroyAds() {
        BannerAdManager bannerAdManager = getBannerAdController();
        AdView bannerAd = bannerAdManager.loadedAd;
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        bannerAdManager.loadedAd = null;
        NativeAdController nativeAdController = this.nativeAdController;
        if (nativeAdController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("nativeAdController");
            throw null;
        }
        NativeAd nativeAd = nativeAdController.nativeAd;
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        nativeAdController.nativeAd = null;
    }

    /**
     * Hook with no default behaviour; ReadyObserver calls it each time the connection becomes
     * available.
     */
    public void onConsentChanged() {
    }

    /**
     * Example: with models for "a" and "b" cached, adId "b" gives index 1, and that controller's
     * showIfReady runs with an ActionCallback of kind 0 wrapping onFinish. For an unknown "c"
     * while offline, index stays -1 and onFinish runs at once; when online, a model is appended
     * and the second scan finds it at index 2. When ads are disabled or the user is premium,
     * onFinish runs without any lookup, and an exception along the way also ends in onFinish.
     */
    public final void showInterstitialAd(Activity activity, AdRequestChecker myPref, String adId, boolean enabled, String tag, NetworkChecker networkChecker, Function0 onFinish) {
        ArrayList interstitialAds = this.interstitialAds;
        try {
            if (enabled && !myPref.isPremium()) {
                // Look up the ad model for this id; create it when missing and the device is online
                Iterator iterator = interstitialAds.iterator();
                int index = 0;
                while (true) {
                    if (!iterator.hasNext()) {
                        index = -1;
                        break;
                    }
                    if (Intrinsics.areEqual(((InterstitialSingleModel) iterator.next()).key, adId)) {
                        break;
                    }
                    index++;
                }
                // The rescan after add finds the new model at the end of the list, which gives its
                // index for the show call.
                if (index == -1 && networkChecker.isConnected()) {
                    interstitialAds.add(new InterstitialSingleModel(new InterstitialController(myPref, getMConsent(), networkChecker), adId));
                    Iterator iterator1 = interstitialAds.iterator();
                    index = 0;
                    while (true) {
                        if (!iterator1.hasNext()) {
                            index = -1;
                            break;
                        }
                        if (Intrinsics.areEqual(((InterstitialSingleModel) iterator1.next()).key, adId)) {
                            break;
                        }
                        index++;
                    }
                }
                if (index != -1) {
                    ((InterstitialSingleModel) interstitialAds.get(index)).controller.showIfReady(activity, enabled, new ActionCallback(0, onFinish), adId, tag);
                    return;
                }
                onFinish.invoke();
                return;
            }
            onFinish.invoke();
        } catch (Exception e) {
            onFinish.invoke();
        }
    }

    /** showInterstitialAd under the name the click listeners use. */
    public final void showAd(Activity activity, AdRequestChecker myPref, String adId, boolean enabled, String tag, NetworkChecker networkChecker, Function0 onFinish) {
        showInterstitialAd(activity, myPref, adId, enabled, tag, networkChecker, onFinish);
    }

    /**
     * Same lookup and fallbacks as showInterstitialAd, but the cached controller's showWithCount
     * receives timeout and an ActionCallback of kind 1. If isPremium throws, no ad is shown:
     * onFinish runs and the method returns.
     */
    public final void showTimedInterstitialAd(Activity activity, AdRequestChecker myPref, NetworkChecker networkChecker, String adId, boolean enabled, long timeout, String tag, Function0 onFinish) {
        if (enabled) {
            boolean premium;
            try {
                premium = myPref.isPremium();
            } catch (Exception e) {
                onFinish.invoke();
                return;
            }
            if (!premium) {
                ArrayList interstitialAds = this.interstitialAds;
                try {
                    // Look up the ad model for this id; create it when missing and the device is online
                    Iterator iterator = interstitialAds.iterator();
                    int index = 0;
                    while (true) {
                        if (!iterator.hasNext()) {
                            index = -1;
                            break;
                        }
                        if (Intrinsics.areEqual(((InterstitialSingleModel) iterator.next()).key, adId)) {
                            break;
                        }
                        index++;
                    }
                    if (index == -1 && networkChecker.isConnected()) {
                        interstitialAds.add(new InterstitialSingleModel(new InterstitialController(myPref, getMConsent(), networkChecker), adId));
                        Iterator iterator1 = interstitialAds.iterator();
                        index = 0;
                        while (true) {
                            if (!iterator1.hasNext()) {
                                index = -1;
                                break;
                            }
                            if (Intrinsics.areEqual(((InterstitialSingleModel) iterator1.next()).key, adId)) {
                                break;
                            }
                            index++;
                        }
                    }
                    if (index != -1) {
                        ((InterstitialSingleModel) interstitialAds.get(index)).controller.showWithCount(activity, enabled, new ActionCallback(1, onFinish), adId, timeout, tag);
                        return;
                    }
                    onFinish.invoke();
                    return;
                } catch (Exception e) {
                    onFinish.invoke();
                    return;
                }
            }
        }
        // A callback that fails is invoked once more
        try {
            onFinish.invoke();
        } catch (Exception e) {
            onFinish.invoke();
        }
    }

    @Override
    public final void attachBaseContext(Context context) {
        // attachBaseContext runs before onCreate, so the LocaleHelper-wrapped context is in place
        // for every resource lookup the screen makes.
        Intrinsics.checkNotNullParameter("base", context);
        super.attachBaseContext(LocaleHelper.wrapContext(context));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // context must be set before any getter that goes through getContext, such as the colour
        // lookup on the next line, or that getter would throw.
        context = this;
        selectedColor = ContextCompat.getColor(getContext(), com.cydevel.textreader.textpronouncer.R.color.txt_selectcolor);
        statusBarColor = selectedColor;
        NetworkStateManager mNetworkStateManager = this.networkStateManager;
        if (mNetworkStateManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mNetworkStateManager");
            throw null;
        }
        // networkObserver is registered with this activity as owner; ReadyObserver reacts only to
        // true values.
        mNetworkStateManager.connectionState.observe(this, networkObserver);
        // Added with this activity as owner, so the dispatcher drops the callback together with
        // the screen.
        getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(this));
        // Ask for ad consent everywhere except the splash screen
        if (!Intrinsics.areEqual(screenName, "SplashActivity") && !getMyPref().isPremium() && !getMConsent().consentInformation.canRequestAds() && getInternetController().isConnected()) {
            // Consent is gathered only when all four checks pass: screenName is not
            // "SplashActivity", the user is not premium, ads cannot yet be requested, and the
            // device is online. A splash screen must therefore set screenName before this runs.
            // The outcome goes to MultiCallback kind 21.
            getMConsent().gatherConsent(getContext(), new MultiCallback(21, this));
        }
    }

    /**
     * Hook run by cleanUp after the ads are destroyed; it is empty by default.
     */
    public void releaseResources() {
    }
}
