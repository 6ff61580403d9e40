/*
 * Checks the microphone path of the main screen: a click starts the platform speech recogniser for
 * the chosen language, and its first result replaces the field's text. A fake recogniser activity
 * is registered before each test so the recognise intent resolves, and answer() builds the
 * recogniser's reply with the given text as its only result. Replies are fed back through the
 * shadow, since no recogniser runs.
 */
package com.cydevel.textreader.textpronouncer.ui.uiactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.speech.RecognizerIntent;

import com.cydevel.textreader.textpronouncer.R;
import com.cydevel.textreader.textpronouncer.data.models.TranslateLanguage;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import testutil.Host;

/** J7: the mic hands the chosen language to the system recogniser and its text goes into the field. */
@RunWith(RobolectricTestRunner.class)
public class DictationTest {

    @Before
    public void recogniserInstalled() {
        // Without an activity handling ACTION_RECOGNIZE_SPEECH on the shadow package manager, the
        // intent would resolve to nothing.
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "host.recogniser";
        info.activityInfo.name = "host.recogniser.Recognise";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH), info);
    }

    static Intent answer(String text) {
        ArrayList<String> results = new ArrayList<>();
        results.add(text);
        return new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, results);
    }

    @Test
    public void spokenTextInTheChosenLanguageFillsTheField() {
        Host.online();
        MainActivity main = PronounceLanguageTest.startMain();
        // Stored index 1 selects the language whose speech-input locale is "fr-FR", which must
        // arrive as EXTRA_LANGUAGE.
        main.getMyPref().prefs.edit().putInt("translate_text", 1).apply();

        main.binding.micButton.performClick();
        Intent asked = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.getAction());
        assertEquals("fr-FR", asked.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));

        shadowOf(main).receiveResult(asked, Activity.RESULT_OK, answer("bonjour tout le monde"));
        Host.idle(100);
        assertEquals("bonjour tout le monde", main.binding.edttext.getText().toString());
    }

    @Test
    public void cancelledOrBlankRecognitionLeavesTheField() {
        Host.online();
        MainActivity main = PronounceLanguageTest.startMain();
        main.binding.edttext.setText("typed");

        main.binding.micButton.performClick();
        Intent asked = shadowOf(main).getNextStartedActivityForResult().intent;
        // A cancelled result is ignored even though it carries text, and a result of only spaces
        // counts as blank; in both cases the typed text stays.
        shadowOf(main).receiveResult(asked, Activity.RESULT_CANCELED, answer("ignored"));
        main.binding.micButton.performClick();
        asked = shadowOf(main).getNextStartedActivityForResult().intent;
        shadowOf(main).receiveResult(asked, Activity.RESULT_OK, answer("   "));
        Host.idle(100);
        assertEquals("typed", main.binding.edttext.getText().toString());
    }

    @Test
    public void noRecogniserIsAskedOfflineOrForALanguageWithoutSpokenInput() {
        MainActivity main = PronounceLanguageTest.startMain();
        main.binding.micButton.performClick();
        // Offline the click stops at the network toast and starts no activity.
        assertEquals(main.getString(R.string.network_not_connected), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivityForResult());

        Host.online();
        // A language whose speech-input locale is empty, as the model allows.
        main.speakLanguage(new TranslateLanguage(30, "lang_en", "flag_en", true, "", "en", "lang_native_en", false));
        assertEquals(main.getString(R.string.speak_input_not_available), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivityForResult());
    }
}
