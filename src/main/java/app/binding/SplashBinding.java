/*
 * Gives the splash screen typed access to its views. The constructor stores them, and getRoot
 * hands back root for display.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** Views of activity_splash: the root (also as rootLayout), the percentage text and the progress bar. */
public final class SplashBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView progressText;
    public final ConstraintLayout rootLayout;
    public final ProgressBar progressBar;

    /**
     * Every field is final and assigned once here, so the views a splash reads never change after
     * the binding is built.
     */
    public SplashBinding(ConstraintLayout root, TextView progressText, ConstraintLayout rootLayout, ProgressBar progressBar) {
        this.root = root;
        this.progressText = progressText;
        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
