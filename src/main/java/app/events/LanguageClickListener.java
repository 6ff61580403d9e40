/*
 * Click handler for the language settings screen. switchingField 0 shows an interstitial ad tagged
 * for the language setting, passing ComponentFactory(5, activity) as its last argument. Any other
 * value goes back through handleBack.
 */
package app.events;

import android.view.View;

import com.cydevel.textreader.textpronouncer.ui.uiactivity.ActivitySettingLanguage;

import app.ads.AdFlags;
import app.binding2.BaseActivity;
import app.callbacks.ComponentFactory;

public final class LanguageClickListener implements View.OnClickListener {
    public final int switchingField;
    public final ActivitySettingLanguage this$0;

    public LanguageClickListener(final ActivitySettingLanguage this$0, final int switchingField) {
        this.switchingField = switchingField;
        this.this$0 = this$0;
    }

    @Override
    public final void onClick(final View view) {
        // ActivitySettingLanguage is reached through its BaseActivity type, which supplies
        // showInterstitialAd and handleBack.
        BaseActivity activity = this$0;
        switch (switchingField) {
            case 0:
                activity.showInterstitialAd(activity.getActivity(), activity.getMyPref(), "SETTING_LANGUAGE",
                        AdFlags.DEFAULT, "Setting_language", activity.getInternetController(), new ComponentFactory(5, activity));
                break;
            default:
                activity.handleBack();
                break;
        }
    }
}
