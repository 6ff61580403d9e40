/*
 * Drives the app through Robolectric. launch resolves and sets up the launcher activity, waits for
 * it to finish, then sets up each activity it starts in turn; show walks the visible view tree and
 * prints its non-empty texts. A first run that lands on WelComeActivity clicks continue before the
 * second launch.
 */
package com.cydevel.textreader.textpronouncer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cydevel.textreader.textpronouncer.ui.uiactivity.WelComeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import testutil.Host;

/**
 * The start command (README, "Start"): launches the app as the launcher would, lets the splash run its course and
 * prints the screen then in front with its visible texts; a first run, then the next start.
 */
@RunWith(RobolectricTestRunner.class)
public class StartProgram {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void start() throws Exception {
        Activity front = launch();
        show("First run", front);
        if (front instanceof WelComeActivity) {
            ((WelComeActivity) front).binding.continueButton.performClick();
            // The click must start an activity; otherwise getNextStartedActivity returns null and
            // resolving that null fails.
            start(shadowOf(app).getNextStartedActivity());
            Host.idle(500);
        }
        show("Next start", launch());
    }

    /** Starts the manifest's MAIN/LAUNCHER activity and follows the screens it starts until one stays in front. */
    private Activity launch() throws Exception {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity front = start(intent);
        Activity shown = front;
        // shown is a separate, effectively final copy, because the lambda cannot capture front,
        // which is reassigned below. The wait ends once the launcher activity is finishing.
        Host.idleUntil(() -> shown.isFinishing());
        Intent next;
        // Each call removes the intent it returns, so the loop ends once no screen has started
        // another, and the last one set up is the one in front.
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            front = start(next);
            Host.idle(500);
        }
        return front;
    }

    private Activity start(Intent intent) throws Exception {
        // The intent is resolved through the manifest and the class is loaded by name, so any
        // activity can be built without being named here.
        ActivityInfo info = app.getPackageManager().resolveActivity(intent, 0).activityInfo;
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(info.name);
        // setup takes the activity through create, start, resume and visible, as a real launch
        // would.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static void show(String run, Activity front) {
        List<String> texts = new ArrayList<>();
        collect(front.getWindow().getDecorView(), texts);
        System.out.println(run + ": " + front.getClass().getSimpleName() + " " + texts);
    }

    private static void collect(View view, List<String> texts) {
        // A hidden view ends the walk for its whole subtree, since isShown is false under an
        // ancestor that is not shown.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
