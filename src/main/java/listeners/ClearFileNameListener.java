/*
 * Clears one text field on click, finding it through the binding passed as target.
 */
package listeners;

import android.view.View;
import android.widget.EditText;

import androidx.viewbinding.ViewBinding;

import com.cydevel.textreader.textpronouncer.R;

/**
 * The clear icon of the save-audio dialog (kind 5, the only one): it empties the file-name field of
 * the dialog's binding.
 */
public final class ClearFileNameListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClearFileNameListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        // The field is looked up through the binding's root on every click. So target must be a
        // ViewBinding, and its layout must contain file_name_input.
        EditText fileNameInput = ((ViewBinding) target).getRoot().findViewById(R.id.file_name_input);
        fileNameInput.setText("");
    }
}
