/*
 * Runs one of two jobs for AppLanguageActivity, chosen by kind. 0 returns a freshly inflated
 * binding, and any other value saves the pick and moves on to the dashboard.
 */
package callbacks;

import android.content.Intent;

import com.cydevel.textreader.textpronouncer.ui.uiactivity.AppLanguageActivity;
import com.cydevel.textreader.textpronouncer.ui.uiactivity.DashBoardActivity;

import databinding.AppLanguageBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import locale.ViewBindingHelper;

import model.LanguageItem;

/**
 * AppLanguageActivity's two lambdas. Kind 0 inflates its view binding. Kind 1, the step after the
 * continue interstitial, saves the chosen language ("slected_language", the item's id), makes its
 * code the app language and goes on to the dashboard, closing the screens above it.
 */
public final class LanguageClickListener implements Function0<Object> {
    public final AppLanguageActivity activity;
    public final int kind;

    public LanguageClickListener(AppLanguageActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            return AppLanguageBinding.inflate(activity.getLayoutInflater());
        }
        LanguageItem item = activity.selectedLanguage;
        // With no selection, nothing is saved and the app language is unchanged, but the screen
        // still goes on to the dashboard.
        if (item != null) {
            activity.getPreferenceStore().sharedPreferences.edit().putInt("slected_language", item.id).apply();
            // The id is kept in preferences for later launches. The code goes into
            // ViewBindingHelper's static languageCode for the running process.
            ViewBindingHelper.languageCode = item.code;
        }
        Intent intent = new Intent(activity, DashBoardActivity.class);
        // CLEAR_TOP brings back a dashboard already in the task and closes the screens above it,
        // and finish then removes this screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        activity.finish();
        return Unit.INSTANCE;
    }
}
