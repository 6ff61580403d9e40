/*
 * Follows a chosen text file from the file-to-speech screen into the text-to-speech screen, then
 * checks the separate convert button. The document picker is stood in for by writing a file into
 * the cache directory and returning its file URI as the result of the ACTION_OPEN_DOCUMENT
 * request. The intent that result starts is then run through TextToSpeechActivityTest's helpers,
 * which build the speech screen and wait until its text has loaded.
 */
package com.cydevel.textreader.textpronouncer.ui.uiactivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.cydevel.textreader.textpronouncer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;

import testutil.Host;

@RunWith(RobolectricTestRunner.class)
public class FileToSpeechActivityTest {

    @Test
    public void chosenFileAndConvertButtonOpenTextToSpeech() throws Exception {
        FileToSpeechActivity activity = Robolectric.buildActivity(FileToSpeechActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FileToSpeechActivity.class)).setup().get();
        Host.idle(200);
        activity.findViewById(R.id.chooseFile).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.intent.getAction());
        File txt = new File(activity.getCacheDir(), "chosen.txt");
        Files.write(txt.toPath(), "Text of the chosen file".getBytes());
        // The result is delivered for the very intent that was started, so the shadow can match it
        // to the pending request.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(txt)));
        Intent withFile = shadowOf(activity).getNextStartedActivity();
        assertEquals(TextToSpeechActivity.class.getName(), withFile.getComponent().getClassName());
        // Building the speech screen from the started intent shows that the file's text, not just
        // its name, reaches that screen.
        TextToSpeechActivity tts = TextToSpeechActivityTest.start(withFile);
        TextToSpeechActivityTest.waitForText(tts);
        assertEquals("Text of the chosen file", TextToSpeechActivityTest.text(tts));

        activity.findViewById(R.id.convertToSpeech).performClick();
        Intent convert = shadowOf(activity).getNextStartedActivity();
        assertEquals(TextToSpeechActivity.class.getName(), convert.getComponent().getClassName());
        // The convert button sends no file, only a "fromCheck" extra that names the screen it came
        // from.
        assertEquals("File To Speech", convert.getStringExtra("fromCheck"));
    }
}
