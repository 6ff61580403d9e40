/*
 * Holds one InputMethodManager in a final field, set at construction and handed out unchanged; it
 * adds no behaviour.
 */
package util;

import android.view.inputmethod.InputMethodManager;

/**
 * The input-method manager of the application's InputMethodHolder, under the name FeedbackActivity
 * imports (helpers.InputController, for the Kotlin screen, is InputMethodHolder itself).
 */
public final class InputController {
    public final InputMethodManager inputMethodManager;

    public InputController(InputMethodManager inputMethodManager) {
        this.inputMethodManager = inputMethodManager;
    }
}
