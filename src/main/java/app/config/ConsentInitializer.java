/*
 * Static hook with no state: initialize only forwards to the splash activity in the holder, which
 * must already be set.
 */
package app.config;

import app.events.SplashActivityHolder;

/** Runs once consent and the ad SDK are set up on the splash: the splash starts its progress and its ad. */
public final class ConsentInitializer {
    private ConsentInitializer() {
    }

    public static void initialize(SplashActivityHolder holder) {
        holder.activity.startProgressAndLoadAd();
    }
}
