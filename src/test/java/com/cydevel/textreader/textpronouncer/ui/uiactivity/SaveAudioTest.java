/*
 * Checks the main screen's save-to-file feature end to end. Each test types text, opens the save
 * dialog with iconL, enters a name, presses save, and waits for the progress dialog to appear and
 * then disappear. The expected file bytes are worked out separately: speech() fetches each
 * expected piece from VoiceUtils.speechHost with the same kind of query, and concat joins the
 * results. So the assertions pin down how the text is split, the order of the pieces, and the file
 * name. Other tests cover the refusals for no network, a blank name and blank text, and the
 * untitled save that writes into ShareFolder instead of VoiceHistory.
 */
package com.cydevel.textreader.textpronouncer.ui.uiactivity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.cydevel.textreader.textpronouncer.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.file.Files;

import app.events.SaveAudioClickListener2;
import app.download.VoiceUtils;
import testutil.Host;
import testutil.LocalSpeechHost;

@RunWith(RobolectricTestRunner.class)
public class SaveAudioTest {
    /**
     * FIRST is 136 characters ending in a full stop and SECOND is 112 starting with its own space,
     * so the 248-character text must be split between them into exactly two pieces.
     */
    static final String FIRST = "The quick brown fox jumps over the lazy dog while a small cat watches from the warm window"
            + " and the birds sing in the old oak tree today.";
    static final String SECOND = " Extraordinarily, the garden stayed quiet until the evening bells rang across the valley"
            + " and everyone went home.";
    @Rule
    public final LocalSpeechHost localSpeechHost = new LocalSpeechHost();
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        // Each test gets a fresh main screen, and the idle lets its startup work finish before any
        // typing.
        main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        Host.idle(300);
    }

    /** Types the text, opens the save dialog and saves under the name, as a user does. */
    private Dialog save(String text, String name) {
        main.binding.edttext.setText(text);
        main.binding.iconL.performClick();
        // The latest dialog is the save dialog that iconL just opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.saveAudioEditText)).setText(name);
        // After the click the idle lets the checks post their toasts, and the dialog is returned
        // so callers can see whether it closed.
        dialog.findViewById(R.id.tvSave).performClick();
        Host.idle(200);
        return dialog;
    }

    private static byte[] speech(String text, String language) throws Exception {
        // Builds the query the expected audio comes from: the text URL-encoded as UTF-8 and the
        // language code as tl; the raw response bytes are the speech of one piece.
        URL url = new URL(VoiceUtils.speechHost + "/translate_tts?ie=UTF-8&q=" + URLEncoder.encode(text, "UTF-8")
                + "&tl=" + language + "&client=tw-ob");
        try (InputStream in = url.openStream()) {
            return in.readAllBytes();
        }
    }

    /**
     * Joins a and then b; ByteArrayOutputStream.write never throws, so no exception handling is
     * needed.
     */
    private static byte[] concat(byte[] a, byte[] b) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(a, 0, a.length);
        out.write(b, 0, b.length);
        return out.toByteArray();
    }

    @Test
    public void savedFileHoldsTheSpeechOfEveryChunkInOrder() throws Exception {
        // Saving needs the network to be online, as saveRefusesNoNameNoNetworkAndNoText shows when
        // it is not.
        Host.online();
        Dialog dialog = save(FIRST + SECOND, "memo");
        assertFalse(dialog.isShowing());
        // Waiting for the progress dialog to appear first keeps the next wait from passing before
        // the work has started.
        Host.idleUntil(() -> main.progressDialog.dialog.isShowing());
        Host.idleUntil(() -> !main.progressDialog.dialog.isShowing());

        File[] saved = new File(main.getExternalFilesDir(null), "VoiceHistory").listFiles();
        assertEquals(1, saved.length);
        // The name must be the given name, an underscore, 13 digits and .mp3; the message argument
        // prints the real name if the match fails.
        assertTrue(saved[0].getName(), saved[0].getName().matches("memo_\\d{13}\\.mp3"));
        assertArrayEquals(concat(speech(FIRST, "en"), speech(SECOND, "en")), Files.readAllBytes(saved[0].toPath()));
    }

    @Test
    public void aPieceWithALineBreakOnlyInItsFirstCharactersIsSavedWholeAndTheRestFollows() throws Exception {
        Host.online();
        // "Hi\n" plus forty "hello" is 203 characters; the line break at index 2 is not used as a
        // split, so the pieces are the first 150 characters and the remaining 53.
        String text = "Hi\n" + "hello".repeat(40);
        save(text, "memo");
        Host.idleUntil(() -> main.progressDialog.dialog.isShowing());
        Host.idleUntil(() -> !main.progressDialog.dialog.isShowing());
        File[] saved = new File(main.getExternalFilesDir(null), "VoiceHistory").listFiles();
        assertArrayEquals(concat(speech(text.substring(0, 150), "en"), speech(text.substring(150), "en")),
                Files.readAllBytes(saved[0].toPath()));
    }

    @Test
    public void saveRefusesNoNameNoNetworkAndNoText() {
        // Still offline here, so the network toast appears and the dialog stays open for the next
        // attempt.
        Dialog dialog = save("some text", "memo");
        assertEquals(main.getString(R.string.check_your_internet_connection_toast_text), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        Host.online();
        ((EditText) dialog.findViewById(R.id.saveAudioEditText)).setText("  ");
        dialog.findViewById(R.id.tvSave).performClick();
        assertEquals(main.getString(R.string.namee), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        // Blank text gets past the dialog but is refused afterwards, and the VoiceHistory folder
        // is never created.
        save("   ", "memo");
        Host.idle(300);
        assertEquals(main.getString(R.string.save_text_empty), ShadowToast.getTextOfLatestToast());
        assertFalse(new File(main.getExternalFilesDir(null), "VoiceHistory").exists());
    }

    @Test
    public void withoutTitleTheSpeechGoesToTheLanguagesShareFile() throws Exception {
        Host.online();
        // Selects language index 2, which this test expects to be spoken as "de".
        main.getMyPref().prefs.edit().putInt("translate_text", 2).commit();
        main.binding.edttext.setText("guten Tag");
        main.binding.iconL.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The save action the dialog's button runs after its checks, with the dialog's own binding.
        SaveAudioClickListener2 saveButton =
                (SaveAudioClickListener2) shadowOf((android.view.View) dialog.findViewById(R.id.tvSave)).getOnClickListener();
        // The action runs with the binding taken from the button's own listener and no name typed,
        // so the audio goes to the language's ShareFolder file.
        new x0.SaveAudioAction(1, main, saveButton.audioBinding).invoke();
        Host.idleUntil(() -> !main.progressDialog.dialog.isShowing());

        // The file name uses the display name of the same index 2 entry, as rendered in the app's
        // current locale.
        String language = data.PronounceLanguages.all().get(2).getLanguageName(main);
        File file = new File(main.getExternalFilesDir(null), "ShareFolder/" + language + "_translatevoice.mp3");
        assertArrayEquals(speech("guten Tag", "de"), Files.readAllBytes(file.toPath()));
        assertFalse(new File(main.getExternalFilesDir(null), "VoiceHistory").exists());
    }
}
