/*
 * Holds the audio-settings sheet's views in final fields: three sliders, each paired with a value
 * text, a two-option repeat group and a reset text. The constructor only assigns; it looks nothing
 * up and checks nothing for null, so a null argument stays null until a caller touches it.
 */
package speeddialog;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.slider.Slider;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views of res/layout/windowview_speed_control.xml that TextToSpeechActivity's audio-settings sheet
 * keeps; the screen looks them up itself and builds this holder.
 */
public final class SpeedVolumeBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialTextView speedValue;
    public final Slider speedSlider;
    public final RadioButton repeatTwiceRadio;
    public final RadioButton repeatOnceRadio;
    public final RadioGroup repeatGroup;
    public final MaterialTextView resetButton;
    public final MaterialTextView pitchValue;
    public final Slider pitchSlider;
    public final MaterialTextView volumeValue;
    public final Slider volumeSlider;

    /**
     * Order matters and types repeat: the three Sliders, the four MaterialTextViews and the two
     * RadioButtons are matched by position, so a swapped pair compiles and wires the wrong
     * control.
     */
    public SpeedVolumeBinding(ConstraintLayout rootView, MaterialTextView speedValue, Slider speedSlider, RadioButton repeatTwiceRadio, RadioButton repeatOnceRadio, RadioGroup repeatGroup, MaterialTextView resetButton, MaterialTextView pitchValue, Slider pitchSlider, MaterialTextView volumeValue, Slider volumeSlider) {
        this.rootView = rootView;
        this.speedValue = speedValue;
        this.speedSlider = speedSlider;
        this.repeatTwiceRadio = repeatTwiceRadio;
        this.repeatOnceRadio = repeatOnceRadio;
        this.repeatGroup = repeatGroup;
        this.resetButton = resetButton;
        this.pitchValue = pitchValue;
        this.pitchSlider = pitchSlider;
        this.volumeValue = volumeValue;
        this.volumeSlider = volumeSlider;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
