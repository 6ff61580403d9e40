package com.google.android.material.datepicker;

import android.view.View;
import android.widget.EditText;

import androidx.viewbinding.ViewBinding;

import com.cydevel.textreader.textpronouncer.R;

/**
 * Another of the app's merged click listeners placed in this package. Kind 5 (the only one) is the
 * clear icon of the save-audio dialog: it empties the file-name field of the dialog's binding.
 */
public final class k_2 implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public k_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        EditText fileNameInput = ((ViewBinding) target).getRoot().findViewById(R.id.file_name_input);
        fileNameInput.setText("");
    }
}
