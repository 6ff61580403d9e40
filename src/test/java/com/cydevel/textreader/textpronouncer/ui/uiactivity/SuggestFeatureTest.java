/*
 * Tests the feature-suggestion screen, opened with the intent the settings row sends. A filter for
 * mailto SENDTO intents is handed to SettingsTest.outsideAppTakes before the screen starts. One
 * test checks that a chosen rating tile and trimmed feedback leave as a mail intent and the screen
 * finishes. The other checks that blank feedback only raises a toast and the screen stays open.
 */
package com.cydevel.textreader.textpronouncer.ui.uiactivity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import com.cydevel.textreader.textpronouncer.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SuggestFeatureTest {
    private SuggestNewFeatureActivity screen;

    @Before
    public void setUp() {
        // The filter has the same action and scheme that the first test later asserts on the mail
        // intent.
        IntentFilter mail = new IntentFilter(Intent.ACTION_SENDTO);
        mail.addDataScheme("mailto");
        SettingsTest.outsideAppTakes(mail);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The screen is built from the intent the settings row produces, not from a hand-made one,
        // so it sees the extras that settings really sends.
        Intent intent = SettingsTest.clicked(settings, settings.binding.suggestFeatureRow);
        screen = Robolectric.buildActivity(SuggestNewFeatureActivity.class, intent).setup().get();
    }

    @Test
    public void ratingAndTextGoOutByMail() {
        RecyclerView tiles = screen.binding.featureList;
        // Robolectric does not run layout passes for this list, so it is measured and laid out by
        // hand; without that, getChildCount would be 0 and no tile could be clicked.
        tiles.measure(1000, 1000);
        tiles.layout(0, 0, 1000, 1000);
        assertEquals(5, tiles.getChildCount());
        // Child 2 is the third tile, which is why the mail body later reads a rating of 3.
        tiles.getChildAt(2).performClick();
        // The padding on both sides is there to prove that the body carries the trimmed text.
        screen.binding.feedbackView.setText("  more voices & speed  ");
        screen.binding.submitButton.performClick();

        Intent mail = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        // A mailto Uri is opaque, so getQueryParameter cannot be called on it. The part after the
        // first '?' is moved onto a dummy hierarchical Uri, and its subject and body are decoded
        // from there; the limit of 2 keeps any later '?' inside the query.
        Uri data = Uri.parse("q://q?" + mail.getData().getEncodedSchemeSpecificPart().split("\\?", 2)[1]);
        assertEquals("App Rating\n3\n\nFeedback\nmore voices & speed", data.getQueryParameter("body"));
        // Only the prefix is checked, so whatever the screen appends after the app name is free to
        // vary.
        assertTrue(data.getQueryParameter("subject").startsWith("Feedback-" + screen.getString(R.string.app_name)));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void nothingToSendAsksForFeedback() {
        // Whitespace alone counts as no feedback. The tile is left unpicked, so the toast is
        // raised by the empty text alone.
        screen.binding.feedbackView.setText("   ");
        screen.binding.submitButton.performClick();
        assertEquals(screen.getString(R.string.please_enter_feedback), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertFalse(screen.isFinishing());
    }
}
