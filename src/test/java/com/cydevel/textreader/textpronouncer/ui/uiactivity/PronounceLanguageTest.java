/*
 * Checks the speech-language screen and how MainActivity follows it. openLanguages taps Main's
 * language card and builds SelectTextPronounceLanguage from the intent Main started. returnResult
 * passes the screen's result code and intent back to Main for that same request. Rows are tapped
 * by adapter position: done saves the choice and returns RESULT_OK, while back returns
 * RESULT_CANCELED. Main shows the chosen name in labelC and its flag in iconD, and the saved index
 * outlives the activity.
 */
package com.cydevel.textreader.textpronouncer.ui.uiactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.cydevel.textreader.textpronouncer.R;
import com.cydevel.textreader.textpronouncer.data.models.TranslateLanguage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import adapters.PronounceLanguageAdapter;
import testutil.Host;

/** J4: the speech language is chosen on its own screen and the main screen follows it. */
@RunWith(RobolectricTestRunner.class)
public class PronounceLanguageTest {

    static MainActivity startMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Host.idle(100);
        return main;
    }

    /** Taps the language card and opens the language screen with the intent Main sent. */
    static SelectTextPronounceLanguage openLanguages(MainActivity main) {
        main.binding.cardView.performClick();
        Intent sent = shadowOf(main).getNextStartedActivityForResult().intent;
        SelectTextPronounceLanguage screen = Robolectric.buildActivity(SelectTextPronounceLanguage.class, sent).setup().get();
        Host.idle(100);
        return screen;
    }

    /** Hands the screen's result to Main, for the request that started the screen. */
    static void returnResult(MainActivity main, Activity screen) {
        // screen.getIntent() is the intent Main sent, so the shadow can match the result to Main's
        // pending request.
        shadowOf(main).receiveResult(screen.getIntent(),
                shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        Host.idle(100);
    }

    static int flagShown(MainActivity main) {
        // The flag is identified by the resource id its drawable was created from, not by
        // comparing pixels.
        return shadowOf(main.binding.iconD.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void tickedLanguageIsSavedAndShownOnMain() {
        Host.online();
        MainActivity main = startMain();
        assertEquals("English", main.binding.labelC.getText().toString());
        SelectTextPronounceLanguage screen = openLanguages(main);

        // Position 1 is French here. The index is saved when done is pressed, before Main has
        // received any result.
        screen.binding.languageList.findViewHolderForAdapterPosition(1).itemView.performClick();
        screen.binding.doneButton.performClick();
        Host.idle(100);

        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals(1, main.getMyPref().selectedLanguageIndex());
        returnResult(main, screen);
        assertEquals("French", main.binding.labelC.getText().toString());
        assertEquals(R.drawable.flag_fr, flagShown(main));
    }

    @Test
    public void backLeavesTheLanguageAsItWas() {
        Host.online();
        MainActivity main = startMain();
        SelectTextPronounceLanguage screen = openLanguages(main);

        // The tick on position 2 is dropped on back, so the label and the saved index stay at 0,
        // English.
        screen.binding.languageList.findViewHolderForAdapterPosition(2).itemView.performClick();
        screen.binding.backButton.performClick();
        Host.idle(100);

        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
        returnResult(main, screen);
        assertEquals("English", main.binding.labelC.getText().toString());
        assertEquals(0, main.getMyPref().selectedLanguageIndex());
    }

    @Test
    public void searchNarrowsTheListByNameAndEmptyTextShowsAll() {
        SelectTextPronounceLanguage screen = openLanguages(startMain());
        PronounceLanguageAdapter adapter = screen.adapter;

        // "GER" matches only German, code "de", so matching ignores case. "zzz" matches nothing,
        // and empty text brings back every entry of screen.languages.
        screen.binding.searchInput.setText("GER");
        assertEquals(1, adapter.getItemCount());
        assertEquals("de", adapter.getItem(0).getTranslateCode());
        screen.binding.searchInput.setText("zzz");
        assertEquals(0, adapter.getItemCount());
        screen.binding.searchInput.setText("");
        assertEquals(screen.languages.size(), adapter.getItemCount());
    }

    @Test
    public void savedChoiceIsAppliedAfterARestart() {
        MainActivity main = startMain();
        SelectTextPronounceLanguage screen = openLanguages(main);
        // Position 3 is Spanish. Done saves it without the result ever reaching this Main, so the
        // fresh Main below reads it from the saved choice alone.
        screen.binding.languageList.findViewHolderForAdapterPosition(3).itemView.performClick();
        screen.binding.doneButton.performClick();
        Host.idle(100);

        MainActivity again = startMain();
        assertEquals("Spanish", again.binding.labelC.getText().toString());
        assertEquals(R.drawable.flag_es, flagShown(again));
        SelectTextPronounceLanguage reopened = openLanguages(again);
        // The reopened list marks the saved language as both its selected language and a ticked
        // entry.
        TranslateLanguage ticked = reopened.selectedLanguage;
        assertEquals("es", ticked.getTranslateCode());
        assertTrue(ticked.isLanguageSelected());
    }
}
