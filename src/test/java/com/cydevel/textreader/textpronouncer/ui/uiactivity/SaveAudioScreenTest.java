/*
 * Drives the saved-audio list screen under Robolectric the way a user reaches it. Each test starts
 * with two mp3 files of known size and modification time in the app's VoiceHistory folder. It then
 * opens the screen through the intent the main screen's button starts, and waits until the adapter
 * holds both rows. The tests check row order and text, playback with the stored speed and pitch,
 * stopping when the audio ends, search, delete, share and back. Playback is observed through the
 * MainSpeechPlayer shadow, whose static sources list is emptied before and after every test so
 * plays never carry from one test to the next.
 */
package com.cydevel.textreader.textpronouncer.ui.uiactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cydevel.textreader.textpronouncer.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import app.audio.AudioFile;
import testutil.Host;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = MainSpeechPlayer.class)
public class SaveAudioScreenTest {
    /**
     * The 1536-byte file with the earlier modification time, which the tests expect as the second
     * row.
     */
    private File older;
    /**
     * The 100-byte file with the later modification time, which the tests expect as the first row.
     */
    private File newer;
    /**
     * Built from the intent the main screen really started, so its extras match real navigation.
     */
    private SaveAudioActivity screen;

    @Before
    public void setUp() throws Exception {
        MainSpeechPlayer.sources.clear();
        // The screen lists the VoiceHistory folder under the external files directory, and mkdirs
        // creates it so the files below can be written on a fresh sandbox.
        File dir = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "VoiceHistory");
        dir.mkdirs();
        older = saved(dir, "shopping list_1700000000000.mp3", 1536, 1_700_000_000_000L);
        newer = saved(dir, "Morning note_1800000000000.mp3", 100, 1_800_000_000_000L);
        // The saved-audio button of the main screen opens the screen.
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        // In Robolectric the click only records the start request, so the intent is read back and
        // the activity is built from it by hand.
        main.binding.iconJ.performClick();
        Host.idle(200);
        Intent opened = shadowOf(main).getNextStartedActivity();
        screen = Robolectric.buildActivity(SaveAudioActivity.class, opened).setup().get();
        // The file list reaches the adapter after setup returns, so the test waits for exactly two
        // items instead of asserting at once.
        Host.idleUntil(() -> screen.adapter.getItemCount() == 2);
    }

    @After
    public void tearDown() {
        MainSpeechPlayer.sources.clear();
    }

    /**
     * Writes size zero bytes and only then sets the modification time, because writing after
     * setLastModified would overwrite the time the ordering checks rely on.
     */
    private static File saved(File dir, String name, int size, long time) throws Exception {
        File file = new File(dir, name);
        Files.write(file.toPath(), new byte[size]);
        file.setLastModified(time);
        return file;
    }

    /**
     * A RecyclerView creates view holders only after a measure and layout pass, so the list is
     * given an exact 1000 by 2000 size first; without it findViewHolderForAdapterPosition returns
     * null for every position.
     */
    private View row(int position) {
        screen.binding.list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        screen.binding.list.layout(0, 0, 1000, 2000);
        return screen.binding.list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Reads the adapter's items in order as AudioFile, so order and filtering are checked without
     * depending on row views.
     */
    private List<String> names() {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < screen.adapter.getItemCount(); i++) {
            names.add(((AudioFile) screen.adapter.getItem(i)).file.getName());
        }
        return names;
    }

    @Test
    public void listsSavedAudioNewestFirstAndPlaysARowWithTheSavedSpeedAndPitch() {
        assertEquals(List.of(newer.getName(), older.getName()), names());
        View second = row(1);
        assertEquals(older.getName(), ((TextView) second.findViewById(R.id.file_name)).getText().toString());
        // The size text comes from the byte count: 1536 / 1024 = 1.5, shown as "1.5 KB".
        assertEquals("1.5 KB", ((TextView) second.findViewById(R.id.file_size)).getText().toString());
        // Compares against the screen's own dateFormat, so the check does not depend on the device
        // locale or time zone.
        assertEquals(screen.dateFormat.format(older.lastModified()),
                ((TextView) second.findViewById(R.id.file_description)).getText().toString());

        // Speed and pitch are stored before the click, and commit writes them synchronously so
        // playback reads the new values.
        screen.getTranslatePref().sharedPreferences.edit().putFloat("key_play_back_speed", 1.25f)
                .putFloat("key_play_back_pitch", 0.75f).commit();
        // Sets a long playback length so the row is still playing during the assertions below,
        // unlike the short length in aRowStopsWhenItsAudioEnds.
        Host.mediaPlays(60_000);
        second.performClick();
        Host.idleUntil(() -> screen.mediaPlayer2 != null && shadowOf(screen.mediaPlayer2).getState() == State.STARTED);
        // Only the clicked row's absolute path must have been handed to a player.
        assertEquals(List.of(older.getAbsolutePath()), MainSpeechPlayer.sources);
        // A delta of 0 demands the exact stored float.
        assertEquals(1.25f, MainSpeechPlayer.paramsOf(screen.mediaPlayer2).getSpeed(), 0);
        assertEquals(0.75f, MainSpeechPlayer.paramsOf(screen.mediaPlayer2).getPitch(), 0);
        // The row is fetched again, because rebinding after the state change can give the position
        // a different view.
        assertEquals(R.drawable.ic_round_pause,
                shadowOf(((ImageView) row(1).findViewById(R.id.play_pause)).getDrawable()).getCreatedFromResId());

        // A second click on the row that is playing stops it: the player is dropped to null and
        // the icon goes back to play.
        row(1).performClick();
        Host.idle(100);
        assertNull(screen.mediaPlayer2);
        assertEquals(R.drawable.ic_round_play_arrow,
                shadowOf(((ImageView) row(1).findViewById(R.id.play_pause)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void aRowStopsWhenItsAudioEnds() {
        Host.mediaPlays(300);
        row(0).performClick();
        Host.idleUntil(() -> screen.mediaPlayer2 != null);
        // When the 300 ms of audio ends, the selection returns to -1, the player is released and
        // the item's playing flag is cleared.
        Host.idleUntil(() -> screen.selectedIndex == -1);
        assertNull(screen.mediaPlayer2);
        assertFalse(((AudioFile) screen.adapter.getItem(0)).playing);
    }

    @Test
    public void searchShowsTheNamesThatContainTheQuery() {
        // The uppercase query still matches "Morning note", so the filter ignores case and matches
        // anywhere in the name.
        screen.binding.searchInput.setText("NOTE");
        Host.idleUntil(() -> screen.adapter.getItemCount() == 1);
        assertEquals(List.of(newer.getName()), names());
        // Clearing the query brings back both files in their original newest-first order.
        screen.binding.searchInput.setText("");
        Host.idleUntil(() -> screen.adapter.getItemCount() == 2);
        assertEquals(List.of(newer.getName(), older.getName()), names());
    }

    @Test
    public void deleteAsksThenRemovesTheFile() {
        // Row 1 is the older file, so that file is the one the confirmation dialog applies to.
        row(1).findViewById(R.id.delete).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(screen.getString(R.string.voice_item_deleted_permanently),
                ((TextView) dialog.findViewById(R.id.message)).getText().toString());
        // Confirming closes the dialog, deletes the file, and passes its path to the media scanner
        // before the success toast is shown.
        dialog.findViewById(R.id.btn_delete_all).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(older.exists());
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(older.getAbsolutePath()));
        assertEquals(screen.getString(R.string.deleted_successfully), ShadowToast.getTextOfLatestToast());
        // The list refresh happens after the toast, so the test waits for it.
        Host.idleUntil(() -> screen.adapter.getItemCount() == 1);
        assertEquals(List.of(newer.getName()), names());
    }

    @Test
    public void shareSendsTheFileAsAudioThroughTheProvider() throws Exception {
        // Registers an outside activity that accepts ACTION_SEND with an audio type, so the share
        // has a matching target.
        ComponentName player = new ComponentName("org.example.player", "org.example.player.Receive");
        shadowOf(screen.getPackageManager()).addActivityIfNotPresent(player);
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataType("audio/*");
        shadowOf(screen.getPackageManager()).addIntentFilterForActivity(player, filter);
        // Row 0 is the newer file, which the stream Uri must point to.
        row(0).findViewById(R.id.share).performClick();

        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("audio/*", send.getType());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The file is offered as a content Uri under the package name plus ".provider", and the
        // read grant flag is what lets the receiving app open it.
        assertEquals(screen.getPackageName() + ".provider", stream.getAuthority());
        assertTrue(stream.getPath().endsWith("/VoiceHistory/" + newer.getName()));
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void backLeavesTheScreen() {
        // Going through the dispatcher also runs any back callbacks the screen registered, not
        // only the default finish.
        screen.getOnBackPressedDispatcher().onBackPressed();
        Host.idle(300);
        assertTrue(screen.isFinishing());
    }
}
