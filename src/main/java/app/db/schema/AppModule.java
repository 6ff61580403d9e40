/*
 * Carries the application context that AppProviderFactory reads for system services, preferences
 * and the database.
 */
package app.db.schema;

import android.content.Context;

/** The application context the app-wide bindings are built with. */
public final class AppModule {
    public final Context applicationContext;

    public AppModule(Context applicationContext) {
        this.applicationContext = applicationContext;
    }
}
