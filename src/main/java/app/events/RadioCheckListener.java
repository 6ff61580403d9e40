/*
 * Maps radio group selections on MainActivity to playback settings, with one instance per group
 * and kind choosing which group it serves. Kind 0 turns the seven pitch buttons into pitch values,
 * and kind 1 turns the seven speed buttons into speed values. Any other kind sets
 * playFromSelection, choosing between playing from the current cursor and from the start. The
 * speed path also consumes the activity's pendingResume flag: the first speed change after the
 * flag is set clears it and calls onPlaybackResumed before applying the new speed.
 */
package app.events;

import android.widget.RadioGroup;

import com.cydevel.textreader.textpronouncer.R;
import com.cydevel.textreader.textpronouncer.ui.uiactivity.MainActivity;

import v5.Intrinsics;
import app.download.VoiceUtils;

public final class RadioCheckListener implements RadioGroup.OnCheckedChangeListener {

    /**
     * 0 for the pitch group, 1 for the speed group, and any other value for the play-position
     * group.
     */
    public final int kind;

    public final MainActivity activity;

    public RadioCheckListener(MainActivity activity, int kind) {

        this.kind = kind;

        this.activity = activity;
    }

    /**
     * i is the id of the newly checked button, as RadioGroup passes it. The switches compare it
     * against R.id constants.
     */
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        int kind = this.kind;
        MainActivity activity = this.activity;
         switch( kind) {
              case 0:
                  int i3 = MainActivity.DEFAULT_STATE;
                  Intrinsics.f("this$0", activity);
                  // The buttons step by 0.25 from 0.5 to 2.0: rb1 gives 0.5, rb3 the neutral 1.0,
                  // and rb7 gives 2.0. Any id outside these seven, such as the -1 RadioGroup sends
                  // when the check is cleared, changes nothing.
                  switch (i) {

                      case R.id.pitch_rb1:
                          activity.setPitch(0.5f);
                          return;

                      case R.id.pitch_rb2:
                          activity.setPitch(0.75f);
                          return;
                      case R.id.pitch_rb3:
                          activity.setPitch(1f);
                          return;
                      case R.id.pitch_rb4:
                          activity.setPitch(1.25f);
                          return;

                      case R.id.pitch_rb5:
                          activity.setPitch(1.5f);
                          return;
                      case R.id.pitch_rb6:
                          activity.setPitch(1.75f);
                          return;

                      case R.id.pitch_rb7:
                          activity.setPitch(2f);
                          return;
                  }
                  return;

              case 1:
                  int i2 = MainActivity.DEFAULT_STATE;
                  Intrinsics.f("this$0", activity);
                  // Uses the same 0.5 to 2.0 scale as pitch. Each case clears pendingResume before
                  // calling onPlaybackResumed, so the resume call happens at most once each time
                  // the flag is set. The speed is applied after that call.
                  switch (i) {
                      case R.id.speed_rb1:
                          if (activity.pendingResume) {
                              activity.pendingResume = false;
                              activity.onPlaybackResumed();
                          }
                          activity.setSpeed(0.5f);
                          return;
                      case R.id.speed_rb2:
                          if (activity.pendingResume) {
                              activity.pendingResume = false;
                              activity.onPlaybackResumed();
                          }
                          activity.setSpeed(0.75f);
                          return;
                      case R.id.speed_rb3:
                          if (activity.pendingResume) {
                              activity.pendingResume = false;
                              activity.onPlaybackResumed();
                          }
                          activity.setSpeed(1f);
                          return;
                      case R.id.speed_rb4:
                          if (activity.pendingResume) {
                              activity.pendingResume = false;
                              activity.onPlaybackResumed();
                          }
                          activity.setSpeed(1.25f);
                          return;
                      case R.id.speed_rb5:
                          if (activity.pendingResume) {
                              activity.pendingResume = false;
                              activity.onPlaybackResumed();
                          }
                          activity.setSpeed(1.5f);
                          return;
                      case R.id.speed_rb6:
                          if (activity.pendingResume) {
                              activity.pendingResume = false;
                              activity.onPlaybackResumed();
                          }
                          activity.setSpeed(1.75f);
                          return;

                      case R.id.speed_rb7:
                          if (activity.pendingResume) {
                              activity.pendingResume = false;
                              activity.onPlaybackResumed();
                          }
                          activity.setSpeed(2f);
                          return;
                  }
                  return;

              default:
                  int i4 = MainActivity.DEFAULT_STATE;
                  Intrinsics.f("this$0", activity);
                  // play_current_cursor sets playFromSelection to true and play_starting sets it
                  // to false, and each logs its own event. Any other id leaves the flag as it was.
                  if (i != R.id.play_current_cursor) {
                      if (i == R.id.play_starting) {
                          VoiceUtils.logEvent("Play_Starting_Btn");
                          activity.playFromSelection = false;
                          break;
                      }
                  } else {
                      VoiceUtils.logEvent("Play_Current_Cursor");
                      activity.playFromSelection = true;
                      break;
                  }

          }
    }


}
