/*
 * Tests TextToSpeechActivity against Robolectric's ShadowTextToSpeech, the real Room history and
 * the host's image decoder. The screen creates its engine only when it first needs one, for
 * speaking or saving. engineReady then fires that engine's init callback by hand, and a request
 * made before it is spoken once the engine is ready. The fromCheck extra picks how the screen
 * starts: a recent-history item, a document picker, or text or an image from the camera. Host.idle
 * and idleUntil wait for the background work: history inserts, file reads and text taken from
 * images. ShadowTextToSpeech's static state is reset after each test so that the next test starts
 * with no engine.
 */
package com.cydevel.textreader.textpronouncer.ui.uiactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.EditText;

import com.cydevel.textreader.textpronouncer.R;
import com.cydevel.textreader.textpronouncer.data.db.AppDb;
import com.cydevel.textreader.textpronouncer.data.db.HistoryDao;
import com.cydevel.textreader.textpronouncer.data.db.HistoryImportantItem;
import com.google.android.material.slider.Slider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.Set;

import javax.imageio.ImageIO;

import core.AppComponent;
import languages.LanguageRegistry;
import testutil.Host;

@RunWith(RobolectricTestRunner.class)
public class TextToSpeechActivityTest {

    @After
    public void tearDown() {
        // ShadowTextToSpeech keeps its last instance in static state. Without the reset, the
        // assertNull on the engine in the save-dialog test could see an engine left over from an
        // earlier test.
        ShadowTextToSpeech.reset();
    }

    static Intent intent() {
        return new Intent(RuntimeEnvironment.getApplication(), TextToSpeechActivity.class);
    }

    static TextToSpeechActivity start(Intent intent) {
        TextToSpeechActivity activity = Robolectric.buildActivity(TextToSpeechActivity.class, intent).setup().get();
        // The idle lets any work posted during setup run, such as opening a picker or loading text
        // handed over in the intent.
        Host.idle(200);
        return activity;
    }

    /** The screen's engine reports ready, as the engine service does once it is bound. */
    static ShadowTextToSpeech engineReady() {
        // This always takes the most recently created engine, so it must come after the click that
        // makes the screen create one.
        ShadowTextToSpeech engine = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        engine.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        return engine;
    }

    static HistoryDao history() {
        // The history DAO is reached through core.AppComponent's graph, the same provider path the
        // app uses for its database.
        return ((AppDb) AppComponent.from(RuntimeEnvironment.getApplication()).graph.appDbProvider.get()).getDao();
    }

    static void speak(TextToSpeechActivity activity, String text) {
        activity.getBinding().inputText.setText(text);
        activity.getBinding().speakButton.performClick();
    }

    static String text(TextToSpeechActivity activity) {
        // The text is trimmed, so the assertions ignore padding the screen may keep in the field.
        return activity.getBinding().inputText.getText().toString().trim();
    }

    /** The save dialog, opened on the text. */
    static Dialog saveDialog(TextToSpeechActivity activity, String text) {
        activity.getBinding().inputText.setText(text);
        activity.getBinding().saveAudioButton.performClick();
        return ShadowDialog.getLatestDialog();
    }

    static void waitForText(TextToSpeechActivity activity) {
        // This waits for any text at all, so it suits the flows that start with an empty field.
        Host.idleUntil(() -> activity.getBinding().inputText.getText().length() > 0);
    }

    /**
     * A content Uri of a PNG with the words, as the camera hands one over. The words sit in the top
     * left quarter: the host's decoder keeps that part when it samples an image down by 2.
     */
    static Uri image(String words) throws Exception {
        // The image is 1200×400. Text in 48 pt bold with its baseline at (20, 110) stays inside
        // the top-left 600×200 quarter.
        BufferedImage image = new BufferedImage(1200, 400, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 1200, 400);
        g.setColor(Color.BLACK);
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 48));
        g.drawString(words, 20, 110);
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        Uri uri = Uri.parse("content://com.cydevel.textreader.textpronouncer.provider/files/scan.png");
        // The supplier builds a new stream on every open, so the screen can read the Uri more than
        // once.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(png.toByteArray()));
        return uri;
    }

    @Test
    public void speaksTypedTextInSavedLanguageAndAddsItToHistory() {
        TextToSpeechActivity activity = start(intent());
        // Language index 1 is stored after setup but before speaking; the assertions show that it
        // comes out as French, "fr", both in the engine and in the history row.
        activity.settingsRepo.prefs.edit().putInt("translate_text", 1).apply();
        speak(activity, "Bonjour tout le monde");
        ShadowTextToSpeech engine = engineReady();
        // The engine package the screen asked for is private to TextToSpeech, so it is read by
        // reflection.
        assertEquals("com.google.android.tts", ReflectionHelpers.getField(ShadowTextToSpeech.getLastTextToSpeechInstance(), "mRequestedEngine"));
        assertEquals("Bonjour tout le monde", engine.getLastSpokenText());
        assertEquals("fr", engine.getCurrentLanguage().getLanguage());
        Host.idleUntil(() -> history().getHistoryItem(1L) != null);
        assertEquals("Bonjour tout le monde", history().getHistoryItem(1L).inputText);
        assertEquals("fr", history().getHistoryItem(1L).inputLanguage.getTranslateCode());
    }

    @Test
    public void sheetSettingsReachTheEngine() {
        TextToSpeechActivity activity = start(intent());
        activity.getBinding().audioSettingsButton.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((Slider) sheet.findViewById(R.id.speed_slider)).setValue(1.5f);
        ((Slider) sheet.findViewById(R.id.pitch_slider)).setValue(0.8f);
        ((Slider) sheet.findViewById(R.id.volume_slider)).setValue(80f);
        sheet.findViewById(R.id.repeat_twice_radio).performClick();
        speak(activity, "Twice over");
        ShadowTextToSpeech engine = engineReady();
        // Rate and pitch are read from the engine's own params bundle. Volume is read from the
        // bundle passed with the speak call.
        Bundle engineParams = ReflectionHelpers.getField(ShadowTextToSpeech.getLastTextToSpeechInstance(), "mParams");
        assertEquals(150, engineParams.getInt(TextToSpeech.Engine.KEY_PARAM_RATE));
        assertEquals(80, engineParams.getInt(TextToSpeech.Engine.KEY_PARAM_PITCH));
        assertEquals(0.8f, ShadowTextToSpeech.getLastParams().getFloat(TextToSpeech.Engine.KEY_PARAM_VOLUME), 0.001f);
        // Choosing "repeat twice" queues the text twice, so two utterances are recorded and the
        // second is the same text.
        assertEquals(2, engine.getSpokenTextList().size());
        assertEquals("Twice over", engine.getSpokenTextList().get(1));
        assertEquals("1.5x", ((android.widget.TextView) sheet.findViewById(R.id.speed_value)).getText().toString());
    }

    @Test
    public void saveWritesTheSpeechToAnAudioFileInVoiceHistory() {
        TextToSpeechActivity activity = start(intent());
        Dialog dialog = saveDialog(activity, "Keep this");
        ((EditText) dialog.findViewById(R.id.file_name_input)).setText("greeting");
        dialog.findViewById(R.id.save_audio_button).performClick();
        ShadowTextToSpeech engine = engineReady();
        assertEquals("Keep this", engine.getLastSynthesizeToFileText());
        File file = engine.getLastSynthesizeToFile();
        // The file lands in a VoiceHistory folder under the app's external files directory. It is
        // named after the entered name with a suffix and a .wav extension.
        assertEquals(new File(activity.getExternalFilesDir(null), "VoiceHistory"), file.getParentFile());
        assertTrue(file.getName().startsWith("greeting_") && file.getName().endsWith(".wav"));
        assertTrue(file.isFile());
        assertEquals(activity.getString(R.string.audio_saved), ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void saveDialogWithoutNameOrTextShowsItsMessageAndStays() {
        TextToSpeechActivity activity = start(intent());
        Dialog dialog = saveDialog(activity, "Keep this");
        // With no file name, the name toast comes first. The text check is only reached once a
        // name is set.
        dialog.findViewById(R.id.save_audio_button).performClick();
        assertEquals(activity.getString(R.string.namee), ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.file_name_input)).setText("greeting");
        activity.getBinding().inputText.setText(" ");
        dialog.findViewById(R.id.save_audio_button).performClick();
        assertEquals(activity.getString(R.string.please_enter), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        // Neither failed save created an engine, so the static last instance is still null.
        assertNull(ShadowTextToSpeech.getLastTextToSpeechInstance());
    }

    @Test
    public void recentHistoryItemIsShownAndSpokenInItsOwnLanguage() {
        // The item carries language 3, which is Spanish going by the assertions. That language
        // wins over the stored index 1 set just after.
        HistoryImportantItem item = new HistoryImportantItem(4L, "Hola amigo", LanguageRegistry.languages().get(3), "01-Jan-2024", "10:00 AM");
        TextToSpeechActivity activity = start(intent().putExtra("fromCheck", "Recent History").putExtra("textData", item));
        activity.settingsRepo.prefs.edit().putInt("translate_text", 1).apply();
        assertEquals("Hola amigo", text(activity));
        assertEquals(activity.getString(R.string.lang_es), activity.getBinding().languageName.getText().toString());
        activity.getBinding().speakButton.performClick();
        ShadowTextToSpeech engine = engineReady();
        assertEquals("Hola amigo", engine.getLastSpokenText());
        assertEquals("es", engine.getCurrentLanguage().getLanguage());
        // The fixed idle gives a background insert time to happen. So the null below means no row
        // was added for a recent-history item, not that the insert had yet to run.
        Host.idle(300);
        assertNull(history().getHistoryItem(1L));
    }

    @Test
    public void sameTextIsStoredOnceAndAReadyEngineSpeaksAtOnce() {
        TextToSpeechActivity activity = start(intent());
        speak(activity, "one");
        ShadowTextToSpeech engine = engineReady();
        speak(activity, "one");
        speak(activity, "two");
        // After the engine is ready, each press speaks at once with QUEUE_FLUSH, so all three
        // presses are spoken. Only two rows are stored, because the repeated "one" is skipped.
        assertEquals(3, engine.getSpokenTextList().size());
        assertEquals(TextToSpeech.QUEUE_FLUSH, engine.getQueueMode());
        Host.idleUntil(() -> history().getHistoryItem(2L) != null);
        // The ids are compared as a set because the test does not fix which insert gets id 1.
        assertEquals(Set.of("one", "two"), Set.of(history().getHistoryItem(1L).inputText, history().getHistoryItem(2L).inputText));
        assertNull(history().getHistoryItem(3L));
    }

    @Test
    public void leavingTheScreenStopsSpeechAndClosingItShutsTheEngineDown() {
        ActivityController<TextToSpeechActivity> controller = Robolectric.buildActivity(TextToSpeechActivity.class, intent()).setup();
        speak(controller.get(), "A long text");
        ShadowTextToSpeech engine = engineReady();
        // Pausing and stopping the screen stops the speech, but only destroying it shuts the
        // engine down.
        controller.pause().stop();
        assertTrue(engine.isStopped());
        controller.destroy();
        assertTrue(engine.isShutdown());
    }

    @Test
    public void fileToSpeechStartPicksADocumentAndShowsItsText() throws Exception {
        TextToSpeechActivity activity = start(intent().putExtra("fromCheck", "File To Speech"));
        // A File To Speech start opens the document picker at once, without a tap.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, request.intent.getAction());
        File txt = new File(activity.getCacheDir(), "note.txt");
        Files.write(txt.toPath(), "Read from file".getBytes());
        // The picked file's text loads in the background, so waitForText is needed before the
        // assertion.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(txt)));
        waitForText(activity);
        assertEquals("Read from file", text(activity));
        assertTrue(activity.getBinding().speakButton.isEnabled());
    }

    @Test
    public void scanCameraStartShowsTheHandedOverTextOrTheTextOfTheImage() throws Exception {
        TextToSpeechActivity withText = start(intent().putExtra("fromCheck", "Scan Camera").putExtra("text", "camera words"));
        waitForText(withText);
        assertEquals("camera words", text(withText));
        TextToSpeechActivity withImage = start(intent().putExtra("fromCheck", "Scan Camera")
                .putExtra("uri", image("HELLO WORLD")).putExtra("isUri", true));
        waitForText(withImage);
        assertEquals("HELLO WORLD", text(withImage));
    }

    @Test
    public void aRecreatedScreenKeepsTheUsersTextAndStartsNoPickerAgain() {
        ActivityController<TextToSpeechActivity> scan = Robolectric.buildActivity(TextToSpeechActivity.class,
                intent().putExtra("fromCheck", "Scan Camera").putExtra("text", "camera words")).setup();
        waitForText(scan.get());
        scan.get().getBinding().inputText.setText("my own words");
        // A recreated screen keeps the user's edit and does not put the intent's "camera words"
        // back.
        scan.recreate();
        Host.idle(300);
        assertEquals("my own words", text(scan.get()));

        ActivityController<TextToSpeechActivity> file = Robolectric.buildActivity(TextToSpeechActivity.class,
                intent().putExtra("fromCheck", "File To Speech")).setup();
        // This takes the picker request the first screen made; after recreate, the queue must stay
        // empty.
        shadowOf(file.get()).getNextStartedActivityForResult();
        file.recreate();
        assertNull(shadowOf(file.get()).getNextStartedActivityForResult());
    }

    @Test
    public void cameraAndFileButtonsStartMainsFlows() throws Exception {
        // With the camera permission granted, the camera button goes straight to CameraActivity.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        TextToSpeechActivity activity = start(intent());
        activity.getBinding().uploadFileButton.performClick();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
        activity.getBinding().cameraButton.performClick();
        ShadowActivity.IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(CameraActivity.class.getName(), camera.intent.getComponent().getClassName());
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK,
                new Intent().putExtra("uri", image("GOOD MORNING")).putExtra("isUri", true));
        waitForText(activity);
        assertEquals("GOOD MORNING", text(activity));
        activity.getBinding().cameraButton.performClick();
        camera = shadowOf(activity).getNextStartedActivityForResult();
        // A plain-text camera result is applied at once, so no wait is needed, unlike the image
        // result above.
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK,
                new Intent().putExtra("text", "tapped line").putExtra("isUri", false));
        assertEquals("tapped line", text(activity));
    }

    @Test
    public void copyShareAndClearTheText() {
        TextToSpeechActivity activity = start(intent());
        activity.getBinding().inputText.setText("  Copy me ");
        // Typing text alone shows the share row.
        assertEquals(View.VISIBLE, activity.getBinding().shareLayout.getVisibility());
        activity.getBinding().copyButton.performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copy puts the trimmed text on the clipboard, while share sends the field exactly as
        // typed, spaces included.
        assertEquals("Copy me", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(activity.getString(R.string.text_copied), ShadowToast.getTextOfLatestToast());
        activity.getBinding().shareText.performClick();
        Host.idle(100);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("  Copy me ", send.getStringExtra(Intent.EXTRA_TEXT));
        // Clearing disables speak, hides the save and share controls, and leaves copy with only
        // the "empty" toast.
        activity.getBinding().clearButton.performClick();
        assertEquals("", text(activity));
        assertFalse(activity.getBinding().speakButton.isEnabled());
        assertEquals(View.GONE, activity.getBinding().saveAudioButton.getVisibility());
        assertEquals(View.GONE, activity.getBinding().shareLayout.getVisibility());
        activity.getBinding().copyButton.performClick();
        assertEquals(activity.getString(R.string.save_text_empty), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pronunciationLanguageChosenOnItsScreenIsApplied() {
        TextToSpeechActivity activity = start(intent());
        activity.getBinding().languageButton.performClick();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(SelectTextPronounceLanguage.class.getName(), request.intent.getComponent().getClassName());
        // The index is changed before the result arrives, and the result carries no data. The
        // screen must re-read the stored language (2, German) when the picker returns.
        activity.settingsRepo.prefs.edit().putInt("translate_text", 2).apply();
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, null);
        assertEquals(activity.getString(R.string.lang_de), activity.getBinding().languageName.getText().toString());
        speak(activity, "Guten Tag");
        assertEquals("de", engineReady().getCurrentLanguage().getLanguage());
    }
}
