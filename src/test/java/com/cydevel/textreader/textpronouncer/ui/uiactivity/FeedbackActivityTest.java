/*
 * Drives the feedback screen under Robolectric by ticking issue boxes, typing details and pressing
 * send, then reads back either the toast it showed or the mail intent inside the chooser it
 * started. The start, views and mail helpers are shared by all three tests. mail may only be
 * called after a successful send, because it takes the next started activity and requires it to be
 * a chooser.
 */
package com.cydevel.textreader.textpronouncer.ui.uiactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.cydevel.textreader.textpronouncer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import databinding.FeedbackBinding;

@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {

    static FeedbackActivity start() {
        return Robolectric.buildActivity(FeedbackActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FeedbackActivity.class)).setup().get();
    }

    static FeedbackBinding views(FeedbackActivity activity) {
        // The activity's binding field is unwrapped with getValue and cast to the generated
        // FeedbackBinding, which gives the tests the check boxes, the details input and the send
        // button.
        return (FeedbackBinding) activity.binding.getValue();
    }

    /** The mail of the chooser the screen started. */
    static Intent mail(FeedbackActivity activity) {
        // getNextStartedActivity also removes the intent it returns, so a second call would see
        // the activity started after it, or null.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The mail itself travels as the chooser's EXTRA_INTENT, so it is unwrapped only after the
        // action check passes.
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void checkedIssuesAndTextGoToAnEmailChooser() {
        FeedbackActivity activity = start();
        FeedbackBinding views = views(activity);
        views.issueCheckBox2.performClick();
        views.issueCheckBox5.performClick();
        views.issueDetailsInput.setText("It stops after a page");
        views.sendButton.performClick();
        Intent mail = mail(activity);
        assertEquals(Intent.ACTION_VIEW, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        // Everything up to and including "&body=" is dropped and the rest is percent-decoded, so a
        // URI ending in "&body=Issues%20%3A%20It..." becomes the plain body compared below.
        String body = Uri.decode(mail.getData().toString().replaceFirst(".*&body=", ""));
        // Box 5 contributes the typed details after "Issues : ", and box 2 adds its own label on
        // the next line after a leading space. Box 5's label does not appear in the body.
        assertEquals("Issues : It stops after a page\n " + views.issueCheckBox2.getText() + "\n", body);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void sendingNeedsAnIssueAndTheTextThatOtherAsksFor() {
        FeedbackActivity activity = start();
        FeedbackBinding views = views(activity);
        // Checks run in order: with no box ticked the no-issue toast comes first; once box 5 is
        // ticked with empty details, the empty-feedback toast follows. Neither case starts
        // anything or finishes the screen.
        views.sendButton.performClick();
        assertEquals(activity.getString(R.string.no_issue_selected), ShadowToast.getTextOfLatestToast());
        views.issueCheckBox5.performClick();
        views.sendButton.performClick();
        assertEquals(activity.getString(R.string.empty_feedback_toast), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void withoutOtherOnlyTheStillCheckedIssuesAreSent() {
        FeedbackActivity activity = start();
        FeedbackBinding views = views(activity);
        views.issueCheckBox1.performClick();
        views.issueCheckBox3.performClick();
        // The second click on box 1 unticks it, so only box 3 remains. Because box 5 is not
        // ticked, the typed text is left out and the body is just box 3's label.
        views.issueCheckBox1.performClick();
        views.issueDetailsInput.setText("not asked for");
        views.sendButton.performClick();
        String body = Uri.decode(mail(activity).getData().toString().replaceFirst(".*&body=", ""));
        assertEquals(" " + views.issueCheckBox3.getText() + "\n", body);
    }
}
