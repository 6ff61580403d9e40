/*
 * A process-wide cache that wraps the application's generated component together with an AppModule
 * built over it. from returns the cached instance while the application still hands out the same
 * component object, and builds a new one otherwise. Screens reach shared objects through
 * appModule's providers, and createNativeAdLoader builds a loader from three of them.
 */
package core;

import android.content.Context;

import app.download.NetworkChecker;

import callbacks.AppComponentHolder;
import callbacks.FeedbackComponentHolder;

import managers.InterstitialAdManager;
import managers.PreferenceStore;

import nativead.NativeAdLoader;

/**
 * The later screens' component. It is built over the application's component
 * (app.binding2.AppComponent, from BaseApplication.generatedComponent()), so the later screens use
 * the same preferences, network checker, ad managers and history as the 2.0.7 screens.
 */
public final class AppComponent implements AppComponentHolder, FeedbackComponentHolder {
    /**
     * Guarded by the class lock that from holds, and replaced whenever the application's component
     * object changes.
     */
    private static AppComponent current;

    public final app.binding2.AppComponent graph;
    public final AppModule appModule;

    private AppComponent(app.binding2.AppComponent graph) {
        this.graph = graph;
        this.appModule = new AppModule(graph);
    }

    /** A native-ad loader on the shared network checker, preferences and interstitial manager. */
    public NativeAdLoader createNativeAdLoader() {
        return new NativeAdLoader(
                (NetworkChecker) appModule.networkCheckerProvider.get(),
                (PreferenceStore) appModule.preferenceStoreProvider.get(),
                (InterstitialAdManager) appModule.interstitialAdManagerProvider.get());
    }

    /**
     * The component of the running application; it is made again when the application (and so its
     * component) is a new one.
     */
    public static synchronized AppComponent from(Context context) {
        Object graph = ((BaseApplication) context.getApplicationContext()).generatedComponent();
        // Compared by identity, so a new component object always gives a new AppComponent and
        // AppModule, while the same one reuses them and the singletons they hold.
        if (current == null || current.graph != graph) {
            current = new AppComponent((app.binding2.AppComponent) graph);
        }
        return current;
    }
}
