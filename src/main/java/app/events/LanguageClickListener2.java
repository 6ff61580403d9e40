/*
 * Click handler for SelectTextPronounceLanguage, with kind choosing the action. The non-zero path
 * defers the screen's completion until after an ad. It passes showAd the ad key, the
 * AdFlags.textPronounceLanguageAd flag, an event name and the internet controller, plus a
 * follow-up action.
 */
package app.events;

import android.view.View;

import com.cydevel.textreader.textpronouncer.ui.uiactivity.SelectTextPronounceLanguage;

import v5.Intrinsics;
import x5.AdFlags;

/**
 * Kind 0 goes back (handleBack()). Any other kind shows an ad and hands over a LanguageFinishAction.
 */
public final class LanguageClickListener2 implements View.OnClickListener {

    public final   SelectTextPronounceLanguage language;

    public final int kind;

    public LanguageClickListener2(SelectTextPronounceLanguage language, int kind) {

        this.kind = kind;
        this.language = language;
    }

    public final void onClick(View view) {
        int kind = this.kind;
          SelectTextPronounceLanguage activity = language;

          switch(kind) {
              case 0:
                  int i = SelectTextPronounceLanguage.defaultInt;
                  Intrinsics.f("this$0", activity);
                  activity.handleBack();
                  return;

              default:
                  int i3 = SelectTextPronounceLanguage.defaultInt;
                  Intrinsics.f("this$0", activity);
                  // LanguageFinishAction of kind 1 stores the selected language position and
                  // finishes with RESULT_OK. The choice is therefore saved only when that action
                  // is invoked, not by this click itself.
                  activity.showAd(activity.getActivityContext(), activity.getAdRequestChecker(), "TEXT_PRONOUNCER_LANGUAGE", AdFlags.textPronounceLanguageAd, "Text_Pronounce_Language", activity.getInternetController(), new LanguageFinishAction(activity, 1));
                  return;

          }

    }
}
