/*
 * Expands or collapses a section of MainActivity's settings layout on each click, with kind
 * choosing which section. Each click logs an event, hides the keyboard using the clicked view,
 * sets the section's visibility and arrow rotation from the current flag, and then inverts the
 * flag, so consecutive clicks alternate. Kind 0 works on groupB and iconB using speedEnabled. Any
 * other kind works on the labels and panels plus iconA using pitchEnabled. Both flags are fields
 * of the activity, so any other code that sets them changes what the next click does.
 */
package app.events;

import android.view.View;

import com.cydevel.textreader.textpronouncer.ui.uiactivity.MainActivity;

import app.binding.SettingsLayoutBinding;
import v5.Intrinsics;
import app.download.VoiceUtils;

public final class ToggleClickListener implements View.OnClickListener {
    public final  int kind;
    public final  MainActivity activity;
    public final  SettingsLayoutBinding binding;

    public ToggleClickListener(MainActivity activity, SettingsLayoutBinding binding, int kind) {

        this.kind= kind;
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final void onClick(View it) {
        int kind = this.kind;
        SettingsLayoutBinding this_apply = binding;
        MainActivity activity = this.activity;
          switch(kind) {
              case 0:
                  int i = MainActivity.DEFAULT_STATE;
                  Intrinsics.f("this$0", activity);
                  Intrinsics.f("$this_apply", this_apply);
                  VoiceUtils.logEvent("Main_PlayBack_Option");
                  Intrinsics.c(it);
                  MainActivity.hideKeyboard(it);
                  // The flag is read before it is flipped, so true means this click shows the
                  // section and false hides it. The icon rotates 180 degrees
                  // while the section is open.
                  if (activity.speedEnabled) {
                      this_apply.groupB.setVisibility(View.VISIBLE);
                      this_apply.iconB.setRotation(180.0f);
                  } else {
                      // GONE, unlike INVISIBLE, frees the space, so the views below move up when
                      // the section closes.
                      this_apply.groupB.setVisibility(View.GONE);
                      this_apply.iconB.setRotation(0.0f);
                  }
                  activity.speedEnabled = !activity.speedEnabled;
                  return;

              default:
                  int i3 = MainActivity.DEFAULT_STATE;
                  Intrinsics.f("this$0", activity);
                  Intrinsics.f("$this_apply", this_apply);
                  VoiceUtils.logEvent("Main_Control_Audio");
                  Intrinsics.c(it);
                  MainActivity.hideKeyboard(it);
                  // Same read-then-invert rule as in the other branch, but with pitchEnabled. True
                  // shows labelA, labelD and panels B to E and turns iconA to 180 degrees. False
                  // sets all six to GONE and turns iconA back to 0.
                  if (activity.pitchEnabled) {
                      this_apply.labelA.setVisibility(View.VISIBLE);
                      this_apply.panelB.setVisibility(View.VISIBLE);
                      this_apply.labelD.setVisibility(View.VISIBLE);
                      this_apply.panelC.setVisibility(View.VISIBLE);
                      this_apply.panelD.setVisibility(View.VISIBLE);
                      this_apply.panelE.setVisibility(View.VISIBLE);
                      this_apply.iconA.setRotation(180.0f);
                  } else {
                      this_apply.labelA.setVisibility(View.GONE);
                      this_apply.panelB.setVisibility(View.GONE);
                      this_apply.labelD.setVisibility(View.GONE);
                      this_apply.panelC.setVisibility(View.GONE);
                      this_apply.panelD.setVisibility(View.GONE);
                      this_apply.panelE.setVisibility(View.GONE);
                      this_apply.iconA.setRotation(0.0f);
                  }
                  // This branch changes only pitchEnabled and the other branch only speedEnabled,
                  // so the two sections toggle independently.
                  activity.pitchEnabled = !activity.pitchEnabled;
                  return;

          }

    }

}
