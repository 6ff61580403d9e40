/*
 * Serves as one switch-based provider for every app-scoped object. Each instance is fixed to an
 * id, and get() builds the matching object from the application context and from the component's
 * other providers. Dependencies are fetched through those providers at call time, so building one
 * object may first build others, for example the preferences before the language repository.
 */
package app.binding2;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.view.inputmethod.InputMethodManager;

import com.cydevel.textreader.textpronouncer.data.db.AppDb;
import com.cydevel.textreader.textpronouncer.data.db.AppDbProvider;
import com.google.gson.GsonBuilder;

import javax.inject.Provider;

import app.ads.BannerAdManager;
import app.ads2.NativeAdController;
import app.download.InputMethodHolder;
import app.download.NetworkChecker;
import app.history.Reporter;
import app.network.AudioRepository;
import app.network.NetworkMonitor;
import app.prefs.AdNetworkStatus;
import app.prefs.AdRequestChecker;
import ads.interstitial.InterstitialAdManager;

/**
 * Builds the app-wide object with the given id, taking its dependencies from the component's other
 * providers (AppComponent wraps each factory in DoubleCheck, so each is built once).
 */
public final class AppProviderFactory implements Provider {
    /**
     * Source of the shared providers that get() draws dependencies from; they are read on each
     * call, not cached in this object.
     */
    public final AppComponent component;
    /**
     * Chooses which object get() builds; only 0 to 18 are handled.
     */
    public final int id;

    public AppProviderFactory(AppComponent component, int id) {
        this.component = component;
        this.id = id;
    }

    @Override
    public final Object get() {
        AppComponent c = this.component;
        Context context = c.appModule.applicationContext;
        // Each branch makes a new object, and get() itself keeps nothing between calls.
        switch (id) {
            case 0:
                return new ads.AppOpenAdManager(c.preferences.get(), c.consentManager.get(), c.internetController.get());
            case 1:
                return new NetworkChecker((ConnectivityManager) c.connectivityManagerProvider.get());
            case 2:
                // Returns the system service untyped; consumers such as case 1 cast whatever their
                // provider gives to ConnectivityManager.
                return context.getSystemService(Context.CONNECTIVITY_SERVICE);
            case 3:
                return new AdRequestChecker((SharedPreferences) c.sharedPreferencesProvider.get());
            case 4:
                // Opens the preference file named after the package plus _preferences, in private
                // mode; for package a.b the file is a.b_preferences.
                return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
            case 5:
                return new AdNetworkStatus(context);
            case 6:
                return new NetworkMonitor(context, c.databaseProvider.get());
            case 7:
                return new AudioRepository();
            case 8:
                return new app.language.LanguageRepository((SharedPreferences) c.sharedPreferencesProvider.get());
            case 9:
                return new InputMethodHolder((InputMethodManager) c.inputMethodManagerProvider.get());
            case 10:
                return context.getSystemService(Context.INPUT_METHOD_SERVICE);
            case 11:
                return new NativeAdController(c.preferences.get(), c.consentManager.get(), c.internetController.get());
            case 12:
                return new app.billing.BillingManager(context, c.preferences.get(), c.internetController.get());
            case 13:
                return new InterstitialAdManager(c.preferences.get(), c.consentManager.get(), c.internetController.get());
            case 14:
                return new BannerAdManager(c.internetController.get(), c.preferences.get());
            case 15:
                // Builds Gson from whatever builder the provider supplies, so any settings applied
                // to that builder show up in the result.
                return ((GsonBuilder) c.gsonBuilderProvider.get()).create();
            case 16:
                return new GsonBuilder();
            case 17:
                return AppDbProvider.build(context);
            case 18:
                return new Reporter(((AppDb) c.appDbProvider.get()).getDao());
            default:
                // An id outside 0 to 18 fails at once, with the id as the error's message.
                throw new AssertionError(id);
        }
    }
}
