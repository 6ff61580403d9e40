/*
 * Holds an InputMethodManager that is checked for null by name at construction, and other code
 * reads it through the public final field.
 */
package app.download;

import android.view.inputmethod.InputMethodManager;

import app.checks.NullChecks;

public final class InputMethodHolder {
    public final InputMethodManager inputMethodManager;

    public InputMethodHolder(InputMethodManager inputMethodManager) {
        NullChecks.checkParameter("inputMethodManager", inputMethodManager);
        this.inputMethodManager = inputMethodManager;
    }
}
