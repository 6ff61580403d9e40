/*
 * Exercises the settings hub that the main screen's iconE button opens. Each row must start the
 * right screen or store link, and share must offer a chooser carrying the app's store page. The
 * rating dialog must act according to the star count, and a promotion row must hide while its
 * target package is installed. Started intents are read from Robolectric's record rather than
 * actually launched, one per click, through clicked(). setUp turns the network on and registers an
 * outside app that handles https VIEW intents, so the link rows have something to resolve to.
 */
package com.cydevel.textreader.textpronouncer.ui.uiactivity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.RatingBar;

import com.cydevel.textreader.textpronouncer.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import testutil.Host;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Store links are this prefix followed by a package name.
     */
    static final String STORE = "https://play.google.com/store/apps/details?id=";
    private final Application app = RuntimeEnvironment.getApplication();

    /** An outside app whose activity takes intents matching the filter (action, category DEFAULT). */
    static void outsideAppTakes(IntentFilter filter) {
        // The component name includes the filter's first action, so the VIEW and SEND handlers are
        // registered as separate activities, and a repeat call for the same action adds no second
        // one.
        ComponentName other = new ComponentName("other.app", "other.app.Handler" + filter.getAction(0));
        // Implicit intents only match filters with the DEFAULT category, so it is added here; this
        // changes the caller's filter object.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(other);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(other, filter);
    }

    /** The settings screen as Main's settings button opens it. */
    static SettingActivity openFromMain() {
        Application app = RuntimeEnvironment.getApplication();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get();
        Host.idle(300);
        // iconE is the main screen's settings button; the class-name check makes the test fail
        // early if it opens something else.
        main.binding.iconE.performClick();
        Host.idle(300);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(SettingActivity.class, intent).setup().get();
    }

    /**
     * Clicks, lets posted work run, and takes the next started intent off the queue, or null if
     * none was started; because each call takes its own intent, an extra or missing start shows up
     * as a mismatch on a later row.
     */
    static Intent clicked(Activity activity, View row) {
        row.performClick();
        Host.idle(100);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Before
    public void setUp() {
        Host.online();
        IntentFilter browsable = new IntentFilter(Intent.ACTION_VIEW);
        browsable.addCategory(Intent.CATEGORY_BROWSABLE);
        browsable.addDataScheme("https");
        outsideAppTakes(browsable);
    }

    @Test
    public void settingsHubOpensEveryScreenAndGoesBack() {
        SettingActivity settings = openFromMain();
        // The version text and the English language name are what a fresh install shows.
        assertEquals("2.0.7", settings.binding.versionText.getText().toString());
        assertEquals(app.getString(R.string.lang_en), settings.binding.languageName.getText().toString());
        // Each row is paired with the activity class its click must start, and the loop checks
        // them in this order.
        Object[][] rows = {
                {settings.binding.premiumButton, PremiumActivity.class},
                {settings.binding.languageRow, ActivitySettingLanguage.class},
                {settings.binding.historyRow, HistoryActivity.class},
                {settings.binding.audioRow, SaveAudioActivity.class},
                {settings.binding.privacyPolicyRow, PrivacyPolicy.class},
                {settings.binding.suggestFeatureRow, SuggestNewFeatureActivity.class}};
        for (Object[] row : rows) {
            Intent next = clicked(settings, (View) row[0]);
            assertEquals(((Class<?>) row[1]).getName(), next.getComponent().getClassName());
        }
        // The speech-to-text promotion opens the store page of another package, not an in-app
        // screen.
        assertEquals(STORE + "com.example.dictationapp", clicked(settings, settings.binding.speechToTextApp).getDataString());
        settings.binding.backButton.performClick();
        Host.idle(300);
        assertTrue(settings.isFinishing());
    }

    @Test
    public void shareOffersThisAppsStorePage() throws Exception {
        // Gives ACTION_SEND with plain text a handler, so the share has a target.
        IntentFilter send = new IntentFilter(Intent.ACTION_SEND);
        send.addDataType("text/plain");
        outsideAppTakes(send);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Intent chooser = clicked(settings, settings.binding.shareRow);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the share_using title, and the inner intent carries the app name as
        // subject and this app's store page as text.
        assertEquals(app.getString(R.string.share_using), chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(app.getString(R.string.app_name), share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(STORE + app.getPackageName(), share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void rateOpensTheStoreFromFourStarsOnly() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // With no stars set, pressing rate only shows the please_rate toast.
        Dialog dialog = rateDialog(settings, 0);
        assertEquals(app.getString(R.string.please_rate), ShadowToast.getTextOfLatestToast());

        // Three stars show the thanks text, the dialog closes on its own after a delay (1100 ms of
        // idle is enough), and no store page opens.
        dialog = rateDialog(settings, 3);
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.tvThanks).getVisibility());
        Host.idle(1100);
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(settings).getNextStartedActivity());

        // Four stars close the dialog at once and open this app's store page.
        dialog = rateDialog(settings, 4);
        assertFalse(dialog.isShowing());
        assertEquals(STORE + app.getPackageName(), shadowOf(settings).getNextStartedActivity().getDataString());
    }

    /**
     * Opens a new rating dialog on each call; the rating is only set when stars is above 0, so 0
     * leaves the bar as created.
     */
    private static Dialog rateDialog(SettingActivity settings, int stars) {
        settings.binding.rateRow.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        if (stars > 0) {
            ((RatingBar) dialog.findViewById(R.id.ratingbar)).setRating(stars);
        }
        dialog.findViewById(R.id.btnRateNow).performClick();
        return dialog;
    }

    @Test
    public void promotionRowHidesWhileItsAppIsInstalled() {
        PackageInfo installed = new PackageInfo();
        installed.packageName = "com.example.batteryapp";
        // Installing a package with this name makes the battery-app promotion count as installed,
        // while the speech-to-text row stays visible.
        shadowOf(app.getPackageManager()).installPackage(installed);
        ActivityController<SettingActivity> controller = Robolectric.buildActivity(SettingActivity.class).setup();
        SettingActivity settings = controller.get();
        assertEquals(View.GONE, settings.binding.chargingAnimationApp.getVisibility());
        assertEquals(View.VISIBLE, settings.binding.speechToTextApp.getVisibility());
        shadowOf(app.getPackageManager()).deletePackage(installed.packageName);
        // Pausing and resuming the same activity without recreating it makes the row show again,
        // so the check runs on resume and not only at creation.
        controller.pause().resume();
        assertEquals(View.VISIBLE, settings.binding.chargingAnimationApp.getVisibility());
    }
}
