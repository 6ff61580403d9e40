/*
 * Handles value changes of three sliders through one listener chosen by kind. The engine is looked
 * up from the activity's controller on every change and may be null; then only the preference and
 * the label change.
 */
package listeners;

import android.speech.tts.TextToSpeech;

import androidx.annotation.NonNull;

import com.cydevel.textreader.textpronouncer.ui.uiactivity.TextToSpeechActivity;
import com.google.android.material.slider.Slider;

import speeddialog.SpeedVolumeBinding;

/**
 * The sliders of TextToSpeechActivity's audio sheet: kind 0 speed ("speechRate"), kind 1 pitch
 * ("speechPitch"), kind 2 volume ("audioVolume", percent). Each change is saved, shown next to its
 * slider and, for speed and pitch, set on the running engine; the volume goes with the next request.
 */
public final class SliderListener implements Slider.OnChangeListener {
    public final SpeedVolumeBinding binding;
    public final TextToSpeechActivity activity;
    public final int kind;

    public SliderListener(SpeedVolumeBinding binding, TextToSpeechActivity activity, int kind) {
        this.binding = binding;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onValueChange(@NonNull Slider slider, float value, boolean fromUser) {
        TextToSpeech engine = activity.getTextToSpeechController().getTextToSpeech();
        switch (kind) {
            case 0: {
                // One decimal, as the slider steps: 1.1 stays 1.1 and shows "1.1x".
                float rate = Math.round(value * 10f) / 10f;
                activity.settingsRepo.prefs.edit().putFloat("speechRate", rate).apply();
                binding.speedValue.setText(rate + "x");
                if (engine != null) {
                    engine.setSpeechRate(rate);
                }
                return;
            }
            case 1: {
                // Rounded the same way as the speed: 0.96 becomes 1.0 and shows "1.0x".
                float pitch = Math.round(value * 10f) / 10f;
                activity.settingsRepo.prefs.edit().putFloat("speechPitch", pitch).apply();
                binding.pitchValue.setText(pitch + "x");
                if (engine != null) {
                    engine.setPitch(pitch);
                }
                return;
            }
            // Any kind other than 0 and 1 is the volume: 37.6 rounds to the int 38, is saved as 38
            // and shows "38%".
            default: {
                int volume = Math.round(value);
                activity.settingsRepo.prefs.edit().putInt("audioVolume", volume).apply();
                binding.volumeValue.setText(volume + "%");
            }
        }
    }
}
