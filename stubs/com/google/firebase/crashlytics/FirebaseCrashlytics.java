// Stand-in for Firebase Crashlytics: the collection switch is accepted; no report is ever sent.
package com.google.firebase.crashlytics;

public class FirebaseCrashlytics {
    private static FirebaseCrashlytics instance;

    private FirebaseCrashlytics() {
    }

    public static synchronized FirebaseCrashlytics getInstance() {
        if (instance == null) {
            instance = new FirebaseCrashlytics();
        }
        return instance;
    }

    /**
     * Ignored here; Firebase stores the setting across launches.
     */
    public void setCrashlyticsCollectionEnabled(boolean enabled) {
    }
}
