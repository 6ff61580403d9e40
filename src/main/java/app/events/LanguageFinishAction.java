/*
 * A callback object, usable as a Kotlin Function0, that ends a SelectTextPronounceLanguage screen.
 * invoke delegates to runAction and returns Unit. Kind 0 only finishes the screen. Any other kind
 * first stores the selected language's position in preferences under translate_text and sets
 * RESULT_OK with an empty intent, so the caller sees success.
 */
package app.events;

import android.app.Activity;
import android.content.Intent;

import com.cydevel.textreader.textpronouncer.data.models.TranslateLanguage;
import com.cydevel.textreader.textpronouncer.ui.uiactivity.SelectTextPronounceLanguage;

import qa.AdRequestChecker;
import v5.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LanguageFinishAction extends Lambda implements Function0 {

    public final   SelectTextPronounceLanguage language;

    public final int kind;
     public LanguageFinishAction(SelectTextPronounceLanguage activity, int kind) {

        // super(0) declares an arity of zero arguments, matching Function0.
        super(0);
        this.kind=kind;
        this.language = activity;
    }

  public final void runAction() {
         int kind=this.kind;
         SelectTextPronounceLanguage activity=language;
         switch (kind) {
             case 0:
                 activity.finish();
                 return;

             default:
                 AdRequestChecker adRequestChecker = activity.getAdRequestChecker();
                 TranslateLanguage translateLanguage = activity.selectedLanguage;
                 // selectedLanguage must be set before this runs. If it is null, this branch
                 // throws, and neither the preference nor the result is written.
                 if (translateLanguage == null) {
                     Intrinsics.p("translateLanguage");
                     throw null;
                 }
                 int langPos = translateLanguage.getLangPos();
                 adRequestChecker.prefs.edit().putInt("translate_text", langPos).apply();
                 // setResult is called before finish() so that the result is delivered to the
                 // launching screen.
                 activity.setResult(Activity.RESULT_OK, new Intent());
                 activity.finish();
                 return;
         }
    }

    @Override
    public final Object invoke() {

       Unit unit = Unit.INSTANCE;
         int kind= this.kind;
         // Both cases do the same thing, because the kind is resolved again inside runAction.
         switch (kind) {
             case 0:
                 runAction();
                 return unit;

             default:
                 runAction();
                 return unit;
         }
    }
}
