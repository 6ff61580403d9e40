/*
 * Keeps FeedbackActivity's list of chosen issue labels in step with its five checkboxes, one
 * listener per box. The label is read from the box's text at the moment it changes.
 */
package callbacks;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.cydevel.textreader.textpronouncer.ui.uiactivity.FeedbackActivity;

import databinding.FeedbackBinding;

import kotlin.text.StringsKt;

/**
 * One issue box of FeedbackActivity (index 0 to 4): checking it adds its label to the screen's
 * selected issues, unchecking removes it. The fifth box ("other") also makes the details text
 * required: its label is left out of the mail, where the details stand instead.
 */
public final class IssueCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final FeedbackActivity activity;
    public final FeedbackBinding binding;
    public final int index;

    public IssueCheckListener(FeedbackActivity activity, FeedbackBinding binding, int index) {
        this.activity = activity;
        this.binding = binding;
        this.index = index;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The array is rebuilt on each change. index picks this listener's box, so it must lie
        // between 0 and 4.
        CheckBox[] boxes = {binding.issueCheckBox1, binding.issueCheckBox2, binding.issueCheckBox3, binding.issueCheckBox4, binding.issueCheckBox5};
        // Trimming makes " Crash " and "Crash" the same label, so a later uncheck removes exactly
        // what the check added.
        String label = StringsKt.trim(boxes[index].getText().toString()).toString();
        if (isChecked) {
            // The contains check keeps a repeated check from adding the label twice.
            if (!activity.selectedIssues.contains(label)) {
                activity.selectedIssues.add(label);
            }
        } else {
            activity.selectedIssues.remove(label);
        }
        // Only the fifth box touches includeIssueText, and the field follows that box's state both
        // ways.
        if (index == 4) {
            activity.includeIssueText = isChecked;
        }
    }
}
