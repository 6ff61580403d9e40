/*
 * Tests the dashboard screen under Robolectric: its premium button, the exit dialog that back
 * opens, and the hand-off of camera text to the text-to-speech screen. start() runs the lifecycle
 * and lets posted work run; exitDialog() presses back and returns the latest dialog, so each
 * button test reopens the dialog after the previous button closed it or left the screen. Where a
 * test needs the online branch it calls Host.online() first.
 */
package com.cydevel.textreader.textpronouncer.ui.uiactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.cydevel.textreader.textpronouncer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import testutil.Host;

@RunWith(RobolectricTestRunner.class)
public class DashBoardActivityTest {

    static DashBoardActivity start() {
        DashBoardActivity activity = Robolectric.buildActivity(DashBoardActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DashBoardActivity.class)).setup().get();
        Host.idle(300);
        return activity;
    }

    /** Back, then the exit dialog it opens. */
    static Dialog exitDialog(DashBoardActivity activity) {
        activity.getOnBackPressedDispatcher().onBackPressed();
        Host.idle(100);
        // Returns the most recently created dialog, which after back is the exit dialog; the
        // assert fails the test if back opened nothing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void dashboardShowsWithItsAdSlotEmpty() {
        Host.online();
        DashBoardActivity activity = start();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.premium).getVisibility());
        ViewGroup slot = activity.findViewById(R.id.dashNativeContainer);
        assertEquals(0, slot.getChildCount());
        assertEquals(View.GONE, slot.getVisibility());
    }

    @Test
    public void premiumOpensThePremiumScreenOnlineAndOtherwiseTellsWhy() {
        DashBoardActivity activity = start();
        activity.findViewById(R.id.premium).performClick();
        // Offline the button starts nothing and only shows the toast; after going online the same
        // click starts the premium screen.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(activity.getString(R.string.on_premium), ShadowToast.getTextOfLatestToast());
        Host.online();
        activity.findViewById(R.id.premium).performClick();
        assertEquals(PremiumActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backOpensTheExitDialogWhoseButtonsWork() {
        Host.online();
        DashBoardActivity activity = start();
        exitDialog(activity).findViewById(R.id.exitMoreApps).performClick();
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).getNextStartedActivity().getAction());
        exitDialog(activity).findViewById(R.id.exitShareApp).performClick();
        // Share goes through a chooser, so the ACTION_SEND intent is the extra wrapped inside the
        // started one.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        Dialog dialog = exitDialog(activity);
        dialog.findViewById(R.id.exitRate).performClick();
        Host.idle(100);
        assertFalse(dialog.isShowing());
        // Rate closes the dialog and shows a fragment under the tag "RatingDialog".
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("RatingDialog"));
        dialog = exitDialog(activity);
        dialog.findViewById(R.id.exitClose).performClick();
        assertFalse(dialog.isShowing());
        // Close dismisses the dialog but leaves the screen running; only confirm finishes it.
        assertFalse(activity.isFinishing());
        exitDialog(activity).findViewById(R.id.exitConfirm).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void cameraResultOpensTextToSpeechAsScanCamera() {
        DashBoardActivity activity = start();
        Bundle bundle = new Bundle();
        bundle.putString("text", "scanned words");
        activity.onStartTextToSpeech(bundle);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TextToSpeechActivity.class.getName(), next.getComponent().getClassName());
        // The started intent carries "fromCheck" as "Scan Camera", and starting it must show the
        // bundle's "text" entry on the next screen.
        assertEquals("Scan Camera", next.getStringExtra("fromCheck"));
        TextToSpeechActivity tts = TextToSpeechActivityTest.start(next);
        TextToSpeechActivityTest.waitForText(tts);
        assertEquals("scanned words", TextToSpeechActivityTest.text(tts));
    }
}
