/*
 * Tests the app-language screen as the settings language row opens it. The helper tick filters the
 * list by a search term and clicks the single row left. Done saves the chosen language index,
 * finishes and restarts MainActivity with CLEAR_TOP in the new locale, and settings then shows
 * that language. Back saves nothing, starts nothing and leaves the static
 * ViewBindingHelper.languageCode at "en". That static is reset after every test so that a French
 * run cannot leak into the next test.
 */
package com.cydevel.textreader.textpronouncer.ui.uiactivity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;

import com.cydevel.textreader.textpronouncer.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import locale.ViewBindingHelper;
import testutil.Host;

@RunWith(RobolectricTestRunner.class)
public class UiLanguageTest {

    @After
    public void tearDown() {
        // languageCode is static and survives between tests, so it is put back to "en" whatever
        // the test chose.
        ViewBindingHelper.languageCode = "en";
    }

    /** The language screen as the settings' language row opens it. */
    private static ActivitySettingLanguage openFromSettings() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Intent intent = SettingsTest.clicked(settings, settings.binding.languageRow);
        return Robolectric.buildActivity(ActivitySettingLanguage.class, intent).setup().get();
    }

    private static void tick(ActivitySettingLanguage screen, String search) {
        screen.binding.searchInput.setText(search);
        RecyclerView list = screen.binding.languageRecycler;
        // The list is laid out by hand so its filtered rows exist as children. Exactly one must
        // match the search, or the click would pick an arbitrary row.
        list.measure(1000, 1000);
        list.layout(0, 0, 1000, 1000);
        assertEquals(1, list.getChildCount());
        list.getChildAt(0).performClick();
    }

    @Test
    public void chosenLanguageIsSavedAndMainRestartsInIt() {
        // The network is marked as online for this test only; the back test runs without it.
        Host.online();
        ActivitySettingLanguage screen = openFromSettings();
        // The full list, before any search, holds 15 languages.
        assertEquals(15, screen.appLanguageAdapter.getItemCount());
        tick(screen, "fren");
        screen.binding.doneButton.performClick();
        Host.idle(300);

        assertTrue(screen.isFinishing());
        // Choosing French stores index 1 as the app language.
        assertEquals(1, screen.getMyPref().getAppLanguage());
        Intent restart = shadowOf(screen).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, restart).setup().get();
        // A MainActivity built from the restart intent picks up "fr" as the first locale of its
        // configuration.
        assertEquals("fr", main.getResources().getConfiguration().getLocales().get(0).getLanguage());
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals(settings.getString(R.string.lang_fr), settings.binding.languageName.getText().toString());
    }

    @Test
    public void backLeavesTheLanguageUnchanged() {
        ActivitySettingLanguage screen = openFromSettings();
        tick(screen, "germ");
        screen.binding.backButton.performClick();
        Host.idle(300);

        assertTrue(screen.isFinishing());
        assertNull(shadowOf(screen).getNextStartedActivity());
        // Index 0 is still stored after back, even though German was ticked.
        assertEquals(0, screen.getMyPref().getAppLanguage());
        assertEquals("en", ViewBindingHelper.languageCode);
    }
}
