/*
 * Static helpers the Robolectric tests use to stand in for the host: network state, passing time,
 * media playback and a local speech server. idle advances the paused main looper in 50 ms virtual
 * steps. Between steps it sleeps briefly in real time so that background threads can post their
 * results. idleUntil repeats idle until a condition holds, with a real-time limit. The other
 * helpers change shadow or static state that lasts beyond a single call.
 */
package testutil;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

import app.download.VoiceUtils;
import ttsserver.SpeechServer;

/** The host's part in the tests: network, time, media and the local speech server. */
public final class Host {
    private Host() {
    }

    /** The active network reaches the internet (Robolectric's default network does not). */
    public static void online() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A fresh capabilities object with only INTERNET added replaces whatever the active
        // network reported before.
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), capabilities);
    }

    /** Runs the main looper for the given time, letting background work post back meanwhile. */
    public static void idle(long millis) {
        // Time passes in 50 ms steps, so the total is rounded up to a whole step. For example,
        // idle(120) runs at t = 0, 50 and 100, which is 150 ms of looper time.
        long step = 50;
        for (long t = 0; t < millis; t += step) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step));
            try {
                // The 2 ms real sleep is what lets background threads finish and post to the main
                // looper between virtual steps.
                Thread.sleep(2);
            } catch (InterruptedException e) {
                // Interrupted status is restored and the loop goes on, so a wait is never cut
                // short.
                Thread.currentThread().interrupt();
            }
        }
        // A final idle runs anything posted during the last sleep, without moving the clock any
        // further.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles until the condition holds (main looper and background threads), or fails after 20 s. */
    public static void idleUntil(java.util.function.BooleanSupplier condition) {
        // The 20 s limit is wall-clock time, not looper time. Each failed check also moves the
        // looper on by 50 ms.
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached");
            }
            idle(50);
        }
    }

    /** Every MediaPlayer data source prepares at once and plays for durationMillis. */
    public static void mediaPlays(int durationMillis) {
        // The provider is static shadow state, so it applies to every player created afterwards,
        // not just the next one.
        ShadowMediaPlayer.setMediaInfoProvider(
                (DataSource source) -> new ShadowMediaPlayer.MediaInfo(durationMillis, 0));
    }

    /** Starts the local speech server and points the app's speech host at it; stop it after the test. */
    public static SpeechServer speechServer() throws Exception {
        SpeechServer server = new SpeechServer();
        // The app's static speechHost is replaced with the address the server returns, and it
        // stays that way until a caller changes it.
        VoiceUtils.speechHost = server.start();
        return server;
    }
}
