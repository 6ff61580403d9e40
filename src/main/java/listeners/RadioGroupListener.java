/*
 * Saves the repeat count picked on the audio sheet's radio group into the activity's settings
 * preferences, one edit for each change of the checked button.
 */
package listeners;

import android.widget.RadioGroup;

import com.cydevel.textreader.textpronouncer.R;
import com.cydevel.textreader.textpronouncer.ui.uiactivity.TextToSpeechActivity;

/** Repeat choice of TextToSpeechActivity's audio sheet: once or twice, saved as "audioPlaybacks". */
public final class RadioGroupListener implements RadioGroup.OnCheckedChangeListener {
    public final TextToSpeechActivity activity;

    public RadioGroupListener(TextToSpeechActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Only the two repeat ids write anything; any other checked id, including -1 when the
        // group is cleared, leaves "audioPlaybacks" as it was.
        if (checkedId == R.id.repeat_once_radio) {
            activity.settingsRepo.prefs.edit().putInt("audioPlaybacks", 1).apply();
        } else if (checkedId == R.id.repeat_twice_radio) {
            activity.settingsRepo.prefs.edit().putInt("audioPlaybacks", 2).apply();
        }
    }
}
