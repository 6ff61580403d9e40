/*
 * Tests the main speech screen end to end, with MainSpeechPlayer recording each data source. The
 * spoken requests are read back as translate_tts URIs: q holds the chunk and tl the language.
 * setUp empties the shared source list and builds a fresh MainActivity. Each test then uses Host
 * to go online and to set how long media plays, and waits on isListening, the player state or the
 * history rows. Beyond chunked speech, the tests cover pause and resume, player errors, empty
 * input and no network, history rows, starting from the cursor, pitch and speed, volume, copy and
 * clear, and the exit sheet.
 */
package com.cydevel.textreader.textpronouncer.ui.uiactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;

import com.cydevel.textreader.textpronouncer.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.Dispatchers;

import testutil.Host;
import testutil.LocalSpeechHost;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = MainSpeechPlayer.class)
public class MainSpeechTest {
    @Rule
    public final LocalSpeechHost localSpeechHost = new LocalSpeechHost();

    private MainActivity main;

    @Before
    public void setUp() {
        // The source list is static and shared by every player, so it is emptied before the
        // activity is built. Leftovers from an earlier test would throw off the counts checked
        // here.
        MainSpeechPlayer.sources.clear();
        main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        Host.idle(300);
    }

    @After
    public void tearDown() {
        MainSpeechPlayer.sources.clear();
    }

    static String toast() {
        // String.valueOf turns a missing toast into the text "null" instead of null, so a
        // comparison fails with a readable message.
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    /** Types the text and presses play, as a user does. */
    void play(String text) {
        main.binding.edttext.setText(text);
        main.binding.applyButton.performClick();
        // A short idle after the click lets the caller's checks see its first effects, such as
        // isListening already being true.
        Host.idle(100);
    }

    static List<String> spokenTexts(String language) {
        List<String> texts = new ArrayList<>();
        // The loop iterates over a copy, because the synchronized list is not locked during
        // iteration and players may still be adding to it.
        for (String source : new ArrayList<>(MainSpeechPlayer.sources)) {
            Uri uri = Uri.parse(source);
            // Every recorded source must be a translate_tts request in the expected language.
            // Anything else fails here rather than being skipped.
            assertEquals("/translate_tts", uri.getPath());
            assertEquals(language, uri.getQueryParameter("tl"));
            texts.add(uri.getQueryParameter("q"));
        }
        return texts;
    }

    @Test
    public void playSpeaksTheTextChunkAfterChunkInTheChosenLanguage() {
        Host.online();
        Host.mediaPlays(200);
        // Setting translate_text to 1 makes the requests go out with tl=fr, which
        // spokenTexts("fr") then checks.
        main.getMyPref().prefs.edit().putInt("translate_text", 1).commit();
        StringBuilder text = new StringBuilder();
        // mot1 to mot9 are 4 characters each (36 in all), mot10 to mot60 are 5 each (255), and 59
        // spaces join them: 350 characters. With chunks of at most 150 characters, that gives the
        // three chunks expected below.
        for (int i = 1; i <= 60; i++) {
            text.append(i == 1 ? "" : " ").append("mot").append(i);
        }
        play(text.toString());
        assertTrue(main.isListening);
        Host.idleUntil(() -> !main.isListening);

        List<String> spoken = spokenTexts("fr");
        assertEquals(3, spoken.size());
        // Joined without separators, the chunks rebuild the text exactly. Each later chunk
        // therefore keeps the space before its first word, which the startsWith(" mot") check
        // confirms.
        assertEquals(text.toString(), String.join("", spoken));
        for (int i = 0; i < spoken.size(); i++) {
            assertTrue(spoken.get(i).length() <= 150);
            if (i > 0) {
                assertTrue(spoken.get(i).startsWith(" mot"));
            }
        }
    }

    @Test
    public void theBackgroundReleaseReleasesThePlayerItWasLaunchedForNotTheNextChunks() throws Exception {
        // Every IO worker is held, so the release waits until the next chunk's player is current.
        int workers = Math.max(64, Runtime.getRuntime().availableProcessors());
        CountDownLatch busy = new CountDownLatch(workers);
        CountDownLatch gate = new CountDownLatch(1);
        for (int i = 0; i < workers; i++) {
            Dispatchers.getIO().dispatch(EmptyCoroutineContext.INSTANCE, () -> {
                busy.countDown();
                try {
                    gate.await();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            });
        }
        // Once every task is running, the release launched next can only queue until the gate
        // opens.
        assertTrue(busy.await(20, TimeUnit.SECONDS));
        MediaPlayer previous = new MediaPlayer();
        MediaPlayer next = new MediaPlayer();
        // previous is current when releaseWakeLock is called, and mediaPlayer is switched to next
        // before the gate opens. The test passes only if the queued release still ends previous
        // and leaves next idle.
        main.mediaPlayer = previous;
        main.releaseWakeLock();
        main.mediaPlayer = next;
        gate.countDown();

        // The wait stops as soon as either player has ended, so a release of the wrong player
        // shows up in the asserts below.
        Host.idleUntil(() -> shadowOf(previous).getState() == State.END || shadowOf(next).getState() == State.END);
        assertEquals(State.END, shadowOf(previous).getState());
        assertEquals(State.IDLE, shadowOf(next).getState());
    }

    @Test
    public void playAgainPausesAndThenResumes() {
        Host.online();
        // Sixty seconds of media keeps the player started long enough to pause and resume it.
        Host.mediaPlays(60_000);
        play("pause me please");
        Host.idleUntil(() -> main.mediaPlayer != null && shadowOf(main.mediaPlayer).getState() == State.STARTED);

        // The next press of the play button pauses the same player, and the press after that
        // resumes it.
        main.binding.applyButton.performClick();
        Host.idle(200);
        assertTrue(main.isPaused);
        assertEquals(State.PAUSED, shadowOf(main.mediaPlayer).getState());

        main.binding.applyButton.performClick();
        Host.idle(200);
        assertFalse(main.isPaused);
        assertEquals(State.STARTED, shadowOf(main.mediaPlayer).getState());
    }

    @Test
    public void aPlayerErrorEndsTheSession() {
        Host.online();
        // Every source becomes a 60 s clip that fails 100 ms in. The 500-character text would need
        // several chunks of at most 150, yet only one source is recorded, because the error stops
        // the session.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            ShadowMediaPlayer.MediaInfo info = new ShadowMediaPlayer.MediaInfo(60_000, 0);
            info.scheduleErrorAtOffset(100, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
            return info;
        });
        play("word ".repeat(100));
        Host.idleUntil(() -> !main.isListening);
        Host.idle(300);
        assertEquals(1, MainSpeechPlayer.sources.size());
    }

    @Test
    public void emptyTextAndNoNetworkSpeakNothing() {
        Host.mediaPlays(200);
        // Blank text is refused with its own toast. No Host.online call has been made, so the next
        // text is refused by the network check and nothing is played.
        play("   ");
        assertEquals(main.getString(R.string.please_enter_text_to_listen), toast());

        play("no network here");
        assertEquals(main.getString(R.string.network_not_connected), toast());
        Host.idle(300);
        assertFalse(main.isListening);
        assertTrue(MainSpeechPlayer.sources.isEmpty());
    }

    @Test
    public void aHistoryRowIsAddedOnlyWhenTheTextChanged() {
        Host.online();
        Host.mediaPlays(100);
        play("first text");
        Host.idleUntil(() -> !main.isListening);
        // Playing the same text twice adds only one row; the changed text then adds a second.
        play("first text");
        Host.idleUntil(() -> !main.isListening);
        play("second text");
        Host.idleUntil(() -> historyTexts().size() == 2);
        Host.idle(300);
        assertEquals(List.of("second text", "first text"), historyTexts());
    }

    private List<String> historyTexts() {
        List<String> texts = new ArrayList<>();
        // Rows come back newest first, by descending itemId, which is why "second text" leads the
        // expected list.
        android.database.Cursor c = main.appDb.query("SELECT input_text FROM history_important_table ORDER BY itemId DESC", null);
        while (c.moveToNext()) {
            texts.add(c.getString(0));
        }
        c.close();
        return texts;
    }

    @Test
    public void fromTheCursorSpeaksFromTheCursorOn() {
        Host.online();
        Host.mediaPlays(100);
        // iconB reveals groupB, where the play_current_cursor option is chosen.
        main.binding.iconB.performClick();
        assertEquals(View.VISIBLE, main.binding.groupB.getVisibility());
        ((android.widget.RadioButton) main.findViewById(R.id.play_current_cursor)).setChecked(true);
        main.binding.edttext.setText("skip this part read this part");
        // "skip this part" is 14 characters, so offset 14 is the space before "read". Speech
        // starts there, giving the single chunk " read this part".
        main.binding.edttext.setSelection(14);
        main.binding.applyButton.performClick();
        Host.idleUntil(() -> !MainSpeechPlayer.sources.isEmpty());
        assertEquals(List.of(" read this part"), spokenTexts("en"));
    }

    @Test
    public void pitchAndSpeedAreSavedAndApplied() {
        Host.online();
        Host.mediaPlays(60_000);
        // iconA reveals the pitch and speed panels.
        main.binding.iconA.performClick();
        assertEquals(View.VISIBLE, main.binding.panelB.getVisibility());
        assertEquals(View.VISIBLE, main.binding.panelC.getVisibility());
        main.binding.radioE.setChecked(true);
        // Checking radioE stores pitch 1.5 straight away, before anything is played.
        assertEquals(1.5f, main.getTranslatePref().sharedPreferences.getFloat("key_play_back_pitch", 0), 0);

        play("pitch and speed");
        Host.idleUntil(() -> main.mediaPlayer != null && shadowOf(main.mediaPlayer).getState() == State.STARTED);
        assertEquals(1.5f, MainSpeechPlayer.paramsOf(main.mediaPlayer).getPitch(), 0);
        // Speed is still 1.0 here, because no speed option has been chosen yet.
        assertEquals(1.0f, MainSpeechPlayer.paramsOf(main.mediaPlayer).getSpeed(), 0);

        main.binding.radioI.setChecked(true);
        assertEquals(0.75f, main.getTranslatePref().sharedPreferences.getFloat("key_play_back_speed", 0), 0);
        // radioI saves speed 0.75 and also applies it to the player that is already running.
        assertEquals(0.75f, MainSpeechPlayer.paramsOf(main.mediaPlayer).getSpeed(), 0);

        // A second MainActivity restores both radio buttons from the saved values.
        MainActivity again = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        assertTrue(again.binding.radioE.isChecked());
        assertTrue(again.binding.radioI.isChecked());
    }

    @Test
    public void volumeBarKeysAndReset() {
        AudioManager audio = (AudioManager) main.getSystemService(Context.AUDIO_SERVICE);
        int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        main.binding.volumeSeekBar.setProgress(3);
        assertEquals(3, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertEquals(3, main.getMyPref().prefs.getInt("Seekbar_Volume_key", -1));
        // The label shows the volume as a whole percentage of the maximum; with a maximum of 15,
        // volume 3 gives (int) 20.0, so "20%".
        assertEquals((int) (3f / max * 100) + "%", main.binding.volumeText.getText().toString());

        audio.setStreamVolume(AudioManager.STREAM_MUSIC, max, 0);
        // onKeyDown returns false for volume up, leaving the key unconsumed. The bar and label
        // still follow the stream volume, which is already at its maximum.
        assertFalse(main.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        assertEquals(max, main.binding.volumeSeekBar.getProgress());
        assertEquals("100%", main.binding.volumeText.getText().toString());

        // labelB resets to half the maximum by integer division, so a maximum of 15 gives 7, set
        // on both the bar and the stream.
        main.binding.labelB.performClick();
        assertEquals(max / 2, main.binding.volumeSeekBar.getProgress());
        assertEquals(max / 2, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    @Test
    public void copyAndClear() {
        Host.online();
        Host.mediaPlays(60_000);
        View copy = main.findViewById(R.id.copyImage);
        copy.performClick();
        // Copying with an empty field only shows a toast, and iconH stays hidden until there is
        // text.
        assertEquals(main.getString(R.string.please_enter), toast());
        assertEquals(View.GONE, main.binding.iconH.getVisibility());

        play("copy this text ");
        assertEquals(View.VISIBLE, main.binding.iconH.getVisibility());
        copy.performClick();
        assertEquals(main.getString(R.string.copied), toast());
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        // The trailing space of the typed text is trimmed from the copied clip.
        assertEquals("copy this text", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        assertTrue(main.isListening);
        // iconH empties the field, stops the session and hides itself.
        main.binding.iconH.performClick();
        assertEquals("", main.binding.edttext.getText().toString());
        assertFalse(main.isListening);
        assertEquals(View.GONE, main.binding.iconH.getVisibility());
    }

    @Test
    public void backAsksBeforeLeaving() {
        // Back shows a sheet instead of leaving: txtno closes it and the screen stays open, while
        // txtexit finishes the activity. Each choice is given 600 ms to take effect.
        main.getOnBackPressedDispatcher().onBackPressed();
        android.app.Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        sheet.findViewById(R.id.txtno).performClick();
        Host.idle(600);
        assertFalse(sheet.isShowing());
        assertFalse(main.isFinishing());

        main.getOnBackPressedDispatcher().onBackPressed();
        sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.txtexit).performClick();
        Host.idle(600);
        assertTrue(main.isFinishing());
    }
}
