/*
 * Handles taps on two kinds of button with one listener type. kind picks the action and target
 * holds what it acts on: a speed sheet's binding for kind 5, otherwise a dialog.
 */
package actions;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.slider.Slider;
import com.cydevel.textreader.textpronouncer.R;

/**
 * Merged click listener of the text-to-speech screen. Kind 4: the cancel button of a dialog, which
 * it dismisses (target is the Dialog). Kind 5: the reset button of the speed sheet (target is the
 * sheet's binding): speed and pitch go back to 1.0 and the volume to 50 %, through the sliders, so
 * their change listeners save and show the values.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int kind;
    public final Object target;

    public ButtonClickListener(Activity activity, int kind, Object target) {
        this.activity = activity;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        // Any kind other than 5 falls through to the dismiss below, so target must then be a
        // Dialog or the cast fails.
        if (kind == 5) {
            // The sliders are found by id under the binding's root rather than read as binding
            // fields. The values 1.0 and 50 must lie within each slider's configured range.
            View root = ((ViewBinding) target).getRoot();
            ((Slider) root.findViewById(R.id.speed_slider)).setValue(1.0f);
            ((Slider) root.findViewById(R.id.pitch_slider)).setValue(1.0f);
            ((Slider) root.findViewById(R.id.volume_slider)).setValue(50f);
            return;
        }
        ((Dialog) target).dismiss();
    }
}
