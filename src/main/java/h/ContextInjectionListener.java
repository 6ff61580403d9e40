/*
 * Runs the dependency injection of one of two screens once the activity reports that its context
 * is available. The screen is chosen by the kind code given at construction.
 */
package h;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.cydevel.textreader.textpronouncer.ui.uiactivity.AppLanguageActivity;
import com.cydevel.textreader.textpronouncer.ui.uiactivity.FeedbackActivity;

/**
 * Injects a later-release screen once it has a context: kind 5 AppLanguageActivity, kind 6
 * FeedbackActivity.
 */
public final class ContextInjectionListener implements OnContextAvailableListener {
    public final Object activity;
    public final int kind;

    public ContextInjectionListener(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // Only kind 5 is tested; any other kind takes the FeedbackActivity path. So activity must
        // match its kind, or the cast throws ClassCastException.
        switch (kind) {
            case 5:
                ((AppLanguageActivity) activity).injectDependencies();
                return;
            default:
                ((FeedbackActivity) activity).injectDependencies();
        }
    }
}
