/*
 * Checks how the main screen splits a long text into the pieces it speaks, using the
 * MainSpeechPlayer shadow that records each source. spoken() types the text, presses apply, waits
 * until the screen stops listening, then reads back what was spoken in English. The recorded list
 * is static, so it is cleared before each run and after each test.
 */
package com.cydevel.textreader.textpronouncer.ui.uiactivity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import testutil.Host;
import testutil.LocalSpeechHost;

/** How the main screen cuts a long text into the pieces it speaks one after another. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = MainSpeechPlayer.class)
public class ChunkingTest {
    @Rule
    public final LocalSpeechHost localSpeechHost = new LocalSpeechHost();

    @After
    public void tearDown() {
        MainSpeechPlayer.sources.clear();
    }

    private static List<String> spoken(String text) {
        MainSpeechPlayer.sources.clear();
        Host.online();
        Host.mediaPlays(50);
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        main.binding.edttext.setText(text);
        main.binding.applyButton.performClick();
        Host.idle(100);
        Host.idleUntil(() -> !main.isListening);
        return MainSpeechTest.spokenTexts("en");
    }

    @Test
    public void aLineBreakAfterTheLastSpaceEndsTheChunk() {
        String line = "one two three four five six seven eight nine ten eleven twelve thirteen fourteen fifteen"
                + " sixteen seventeen eighteen nineteen twenty";
        String next = "\ntwentyonetwentytwothree";
        // The line is 131 characters and the tail 24, 155 in all, so one cut is needed; the break
        // at index 131 follows the last space, and the chunk ends there.
        assertEquals(List.of(line, next), spoken(line + next));
    }

    @Test
    public void aChunkThatBeginsWithTheCutLineBreakAndHasNoSpaceStaysWhole() {
        String rest = "hello".repeat(40);
        // "Hi" ends at the break; the 200-character run has no space, so the next chunk is the
        // break plus 149 characters, 150 in all, and the remaining 51 follow.
        assertEquals(List.of("Hi", "\n" + rest.substring(0, 149), rest.substring(149)), spoken("Hi\n" + rest));
    }

    @Test
    public void aWordLongerThanAChunkIsCutAt150() {
        String word = "a".repeat(200);
        assertEquals(List.of("a".repeat(150), "a".repeat(50)), spoken(word));
    }
}
