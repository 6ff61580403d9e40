/*
 * Listens for the premium screen's return and hides the settings' premium card when a purchase is
 * reported.
 */
package results;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.cydevel.textreader.textpronouncer.ui.uiactivity.SettingActivity;

/**
 * Result of the premium screen opened from the settings (only kind 22 is created): after a
 * purchase (RESULT_OK with "isPurchased") the settings' premium offer is hidden.
 */
public final class ResultCallback implements ActivityResultCallback<ActivityResult> {
    public final int kind;
    public final SettingActivity activity;

    public ResultCallback(int kind, SettingActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        Intent data = result.getData();
        // -1 is Activity.RESULT_OK. A cancel, missing data, an absent or false flag, or a null
        // binding each leave the card as it is, and this order of checks also keeps the binding
        // from being dereferenced while null.
        if (result.getResultCode() == -1 && data != null && data.getBooleanExtra("isPurchased", false)
                && activity.binding != null) {
            activity.binding.premiumCard.setVisibility(View.GONE);
        }
    }
}
