/*
 * Creates the application component lazily with double-checked locking, so every caller of
 * generatedComponent or get, on any thread, receives the same instance. onCreate then copies three
 * of the component's objects into AppClass's fields before calling super.onCreate, and the
 * injected flag keeps a repeated call from injecting again.
 */
package core;

import android.app.Application;
import android.content.Context;

import com.cydevel.textreader.textpronouncer.base.AppClass;

import app.binding2.AppComponent;
import app.db.schema.AppModule;
import app.network.NetworkMonitor;
import app.provider.ObjectProvider;
import appopen.AppOpenAdManager;
import dagger.hilt.internal.GeneratedComponentManager;
import prefs.AdRequestChecker;

/**
 * The application's generated base: it creates the application component on first use (the
 * activities' component managers ask for it through get()) and injects AppClass's fields from it
 * at the start of onCreate.
 */
public abstract class BaseApplication extends Application implements ObjectProvider, GeneratedComponentManager<Object> {
    public final Object componentLock = new Object();
    /**
     * volatile so that a thread reading it outside the lock sees a fully built component.
     */
    public volatile AppComponent component;
    public boolean injected;

    @Override
    public final Object generatedComponent() {
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = new AppComponent(new AppModule(this));
                }
            }
        }
        return component;
    }

    @Override
    public final Object get() {
        return generatedComponent();
    }

    /** Sets the base context (the application's attachBaseContext hands its wrapped context here). */
    public final void applyBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        if (!injected) {
            injected = true;
            AppComponent appComponent = (AppComponent) generatedComponent();
            // Casting this to AppClass fails unless the running application is an AppClass or a
            // subclass of it.
            AppClass app = (AppClass) this;
            app.pref = (AdRequestChecker) appComponent.preferences.get();
            app.mNetworkMonitoringUtil = (NetworkMonitor) appComponent.networkMonitorProvider.get();
            app.appOpenManager = (AppOpenAdManager) appComponent.appOpenAdManagerProvider.get();
        }
        super.onCreate();
    }
}
