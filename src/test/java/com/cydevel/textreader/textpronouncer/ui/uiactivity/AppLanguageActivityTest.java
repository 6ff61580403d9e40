/*
 * Exercises the language-picker screen under Robolectric, starting it with a "fromWhere" extra of
 * "Settings" or "Splash" and checking what it stores, which language it marks and where back or
 * continue leads. The helpers start the screen and let posted work run, reach its preference
 * store, and push the list through a layout pass so its rows exist as children to click. The
 * continue path rewrites the static ViewBindingHelper.languageCode, which every test in the run
 * shares, so the teardown resets it.
 */
package com.cydevel.textreader.textpronouncer.ui.uiactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import databinding.AppLanguageBinding;
import model.LanguageItem;
import testutil.Host;

@RunWith(RobolectricTestRunner.class)
public class AppLanguageActivityTest {

    @After
    public void tearDown() {
        // Puts the shared static back to "en"; without this, the French picked in one test would
        // be the starting language of the next.
        locale.ViewBindingHelper.languageCode = "en";
    }

    static AppLanguageActivity start(String fromWhere) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AppLanguageActivity.class);
        intent.putExtra("fromWhere", fromWhere);
        // setup() drives the screen to resumed; the idle afterwards lets work it posted to the
        // main looper finish before any assertion.
        AppLanguageActivity activity = Robolectric.buildActivity(AppLanguageActivity.class, intent).setup().get();
        Host.idle(200);
        return activity;
    }

    static SharedPreferences prefs(AppLanguageActivity activity) {
        return activity.getPreferenceStore().sharedPreferences;
    }

    static RecyclerView laidOut(AppLanguageActivity activity) {
        RecyclerView grid = ((AppLanguageBinding) activity.binding.getValue()).languageList;
        // A RecyclerView creates no child views until it is measured and laid out, so
        // getChildAt(0) would be null; the 1000 by 4000 box leaves room for the rows used here.
        grid.measure(0, 0);
        grid.layout(0, 0, 1000, 4000);
        return grid;
    }

    @Test
    public void continueSavesTheLanguagePickedInTheSearchedGrid() {
        Host.online();
        AppLanguageActivity activity = start("Settings");
        AppLanguageBinding binding = (AppLanguageBinding) activity.binding.getValue();
        assertEquals(15, laidOut(activity).getAdapter().getItemCount());
        binding.searchInput.setText("fre");
        Host.idle(100);
        // Laid out again because filtering replaced the rows; the single match for "fre" is then
        // child 0.
        RecyclerView grid = laidOut(activity);
        assertEquals(1, grid.getAdapter().getItemCount());
        grid.getChildAt(0).performClick();
        binding.continueButton.performClick();
        Host.idle(200);
        // The stored value is the picked row's id, 1 here, under the key as the screen spells it.
        assertEquals(1, prefs(activity).getInt("slected_language", -1));
        assertEquals("fr", locale.ViewBindingHelper.languageCode);
        assertEquals(DashBoardActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void savedLanguageIsTheOneMarked() {
        // The first start only supplies a preference store to seed with id 3; the second start
        // must read it back and mark exactly one item.
        prefs(start("Settings")).edit().putInt("slected_language", 3).apply();
        AppLanguageActivity activity = start("Settings");
        assertEquals(3, activity.selectedLanguage.id);
        int marked = 0;
        for (LanguageItem item : activity.appLanguageAdapter.getCurrentList()) {
            marked += item.selected ? 1 : 0;
        }
        assertEquals(1, marked);
    }

    @Test
    public void splashStartHidesBackClearsWelcomeAndBackGoesToDashboard() {
        AppLanguageActivity activity = start("Splash");
        assertEquals(View.GONE, ((AppLanguageBinding) activity.binding.getValue()).backButton.getVisibility());
        assertFalse(prefs(activity).getBoolean("welcome_screen_key", true));
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(DashBoardActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backFromSettingsOnlyCloses() {
        AppLanguageActivity activity = start("Settings");
        // Only the splash path clears the welcome flag; from settings it stays at the default
        // true.
        assertTrue(prefs(activity).getBoolean("welcome_screen_key", true));
        ((AppLanguageBinding) activity.binding.getValue()).backButton.performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.isFinishing());
    }
}
