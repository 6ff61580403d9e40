/*
 * Wraps one SplashActivity reference in a final field, with no other behavior.
 */
package app.events;

import com.cydevel.textreader.textpronouncer.ui.uiactivity.SplashActivity;

public final class SplashActivityHolder {
    public final SplashActivity activity;

    public SplashActivityHolder(final SplashActivity activity) {
        this.activity = activity;
    }
}
