/*
 * Follows the app's start sequence under Robolectric. Application onCreate restores the saved
 * language into ViewBindingHelper.languageCode. The launcher's SplashActivity then runs until it
 * finishes, and next() builds whatever it started: Welcome on the first run, Main after that. The
 * tests cover restoring the language into resources, the welcome flows that save a language and go
 * on to Main, the online path where the update check runs and the open-ad step starts, and a
 * flexible update driven by the update library's fake manager through the StartStore shadow.
 * tearDown resets the static language, the fake and the lifecycle observer the tests leave behind.
 */
package com.cydevel.textreader.textpronouncer.ui.uiactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.cydevel.textreader.textpronouncer.R;
import com.cydevel.textreader.textpronouncer.base.AppClass;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

import app.util.ViewBindingHelper;
import testutil.Host;

/** The start: the application, Splash, Welcome and Main as the launcher starts them. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {
    /**
     * Cast to AppClass to reach pref, appOpenManager and isOpenAdStarted.
     */
    private final AppClass app = (AppClass) RuntimeEnvironment.getApplication();
    /**
     * Kept as a field so tests can inspect the splash after it has finished.
     */
    private ActivityController<SplashActivity> splash;

    @After
    public void tearDown() {
        // The tests change these statics, so they are reset here and every test starts in English
        // with no fake update manager.
        ViewBindingHelper.languageCode = "en";
        StartStore.fake = null;
        // appOpenManager is an observer on the process-wide lifecycle; removing it keeps it from
        // receiving events in later tests.
        ProcessLifecycleOwner.get().getLifecycle().removeObserver(app.appOpenManager);
    }

    /** Starts the manifest's launcher activity. */
    private void startSplash() {
        // Resolving the launch intent from the manifest, and checking its class, proves the splash
        // is the declared launcher.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());
        splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup();
    }

    /** Starts the app and lets the splash run until it has finished; returns the screen it started. */
    private Activity launch() {
        startSplash();
        Host.idleUntil(() -> splash.get().isFinishing());
        return next();
    }

    /** Builds the activity the app last started, as Android would. */
    @SuppressWarnings("unchecked")
    private Activity next() {
        // Reads the application's record of started activities, so starts made from the splash or
        // the welcome screen are both found.
        Intent intent = shadowOf(app).getNextStartedActivity();
        try {
            // The intent names the class, which is loaded by name; a missing class becomes an
            // AssertionError so the test fails with the cause.
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
            Host.idle(200);
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Measures and lays the list out at 480 by 1600 so view holders exist; without this,
     * findViewHolderForAdapterPosition returns null.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Searches depth first and returns the first TextView whose text exactly equals the given
     * text, or null; contentEquals compares against any CharSequence, so styled text also matches.
     */
    private static View viewWithText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = viewWithText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void savedLanguageIsRestoredAtStartAndAppliedToTheScreens() {
        // The preference is written first and onCreate is called again, because the application
        // was already created before the value existed; index 1 must restore "fr".
        app.pref.prefs.edit().putInt("slected_language", 1).apply();
        app.onCreate();
        assertEquals("fr", ViewBindingHelper.languageCode);

        Activity welcome = launch();
        // Both the splash and the screen it opens must have their resources in the restored
        // locale.
        assertEquals("fr", splash.get().getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals("fr", welcome.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void firstRunGoesThroughWelcomeToMainAndTheNextStartToMain() {
        WelComeActivity welcome = (WelComeActivity) launch();
        // When offline, the update check is skipped and appUpdateManager stays null.
        assertNull("offline, no update check", splash.get().appUpdateManager);
        // The welcome flag is already cleared on the first launch, which is why the second launch
        // goes straight to Main.
        assertFalse(app.pref.prefs.getBoolean("welcome_screen_key", true));

        // Picking row 2 and continuing saves language 2, applies "de", finishes the welcome screen
        // and starts Main.
        row(welcome.binding.languageList, 2).performClick();
        welcome.binding.continueButton.performClick();
        assertTrue(welcome.isFinishing());
        assertEquals(2, app.pref.getAppLanguage());
        assertEquals("de", ViewBindingHelper.languageCode);
        assertTrue(next() instanceof MainActivity);

        assertTrue(launch() instanceof MainActivity);
    }

    @Test
    public void bottomSheetChoiceIsTheOneSaved() {
        WelComeActivity welcome = (WelComeActivity) launch();
        // The language selector opens a bottom sheet; tapping row 3 closes it and shows the
        // Spanish name before continue saves index 3.
        welcome.welcomeBinding.languageSelector.performClick();
        BottomSheetDialog sheet = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        RecyclerView list = sheet.findViewById(R.id.recyclerView);
        row(list, 3).performClick();
        assertFalse(sheet.isShowing());
        assertEquals(welcome.getString(R.string.lang_es),
                welcome.welcomeBinding.languageName.getText().toString());

        welcome.binding.continueButton.performClick();
        assertEquals(3, app.pref.getAppLanguage());
        assertTrue(next() instanceof MainActivity);
    }

    @Test
    public void welcomePageContinueOpensMainInTheSavedLanguageAndPrivacyKeepsWelcome() {
        // Index 4 is set in advance and must be applied as "it" when the welcome page's back
        // button goes on to Main.
        app.pref.prefs.edit().putInt("slected_language", 4).apply();
        WelComeActivity welcome = (WelComeActivity) launch();
        // The next button opens the privacy policy on top of the welcome screen without finishing
        // it.
        welcome.welcomeBinding.nextButton.performClick();
        assertFalse(welcome.isFinishing());
        assertEquals(PrivacyPolicy.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        welcome.welcomeBinding.backButton.performClick();
        assertTrue(welcome.isFinishing());
        assertEquals("it", ViewBindingHelper.languageCode);
        assertTrue(next() instanceof MainActivity);
    }

    @Test
    public void onlineTheFailedUpdateCheckGoesOnThroughConsentAndTheAdStep() {
        // Online, the update check runs and fails, yet the splash still reaches "100%", starts the
        // open-ad step, binds appOpenManager to the application and goes on to welcome.
        Host.online();
        Activity front = launch();
        assertTrue(front instanceof WelComeActivity);
        assertNotNull("the update check ran", splash.get().appUpdateManager);
        assertEquals("100%", splash.get().binding.progressText.getText().toString());
        assertTrue(app.isOpenAdStarted);
        assertEquals(app, app.appOpenManager.application);
    }

    @Test
    @Config(shadows = StartStore.class, instrumentedPackages = "com.google.android.play.core.appupdate")
    public void availableUpdateStartsTheFlexibleFlowAndOffersRestartOnceDownloaded() {
        Host.online();
        StartStore.fake = new FakeAppUpdateManager(app);
        // The fake reports an update that allows the flexible type, so the splash starts the
        // flexible flow and waits instead of finishing.
        StartStore.fake.setUpdateAvailable(19, AppUpdateType.FLEXIBLE);
        startSplash();
        Host.idle(1000);
        assertTrue(StartStore.fake.isConfirmationDialogVisible());
        assertFalse("the splash waits for the update flow", splash.get().isFinishing());

        // These three calls play through the fake's accept, download and completion in order,
        // after which the app shows a view with the text RESTART.
        StartStore.fake.userAcceptsUpdate();
        StartStore.fake.downloadStarts();
        StartStore.fake.downloadCompletes();
        Host.idle(500);
        View restart = viewWithText(splash.get().getWindow().getDecorView(), "RESTART");
        assertNotNull(restart);
        // Clicking RESTART must lead the fake to show its install screen.
        restart.performClick();
        assertTrue(StartStore.fake.isInstallSplashScreenVisible());
    }

    /** The store as the app-update library's own fake manager. */
    @Implements(AppUpdateManagerFactory.class)
    public static class StartStore {
        /**
         * Set by the test before the splash starts and cleared in tearDown.
         */
        static FakeAppUpdateManager fake;

        @Implementation
        protected static AppUpdateManager create(Context context) {
            return fake;
        }
    }
}
