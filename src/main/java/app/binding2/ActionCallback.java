/*
 * Carries an interstitial's finish signal on to one of two follow-ups, chosen by kind. One runs a
 * plain callback. The other completes the welcome screen's language choice: it stores the language
 * in preferences and in ViewBindingHelper.languageCode, then opens MainActivity and closes the
 * welcome screen.
 */
package app.binding2;

import android.content.Intent;

import ads.interstitial.ProceedCallback;

import com.cydevel.textreader.textpronouncer.ui.uiactivity.MainActivity;
import com.cydevel.textreader.textpronouncer.ui.uiactivity.WelComeActivity;

import kotlin.jvm.functions.Function0;

import model.LanguageItem;

import locale.ViewBindingHelper;

import preferences.AdRequestChecker;

import runtime.Intrinsics;

/**
 * Runs after an interstitial finishes. Kinds 0 and 1 only invoke the wrapped Function0. Any
 * other kind treats the target as the welcome screen.
 */
public final class ActionCallback implements ProceedCallback {
    /**
     * Selects the branch in proceed; BaseActivity passes 0 from showInterstitialAd and 1 from
     * showTimedInterstitialAd.
     */
    public final int kind;
    /**
     * Holds a Function0 for kinds 0 and 1 and a WelComeActivity otherwise; a mismatched pair fails
     * with a ClassCastException in proceed.
     */
    public final Object this$0;

    public ActionCallback(int i, Object obj) {
        this.kind = i;
        this.this$0 = obj;
    }

    @Override
    public final void proceed() {
        int i = this.kind;
        Object obj = this.this$0;
        switch (i) {
            case 0:
                ((Function0) obj).invoke();
                return;
            case 1:
                ((Function0) obj).invoke();
                return;
            default:
                WelComeActivity welComeActivity = (WelComeActivity) obj;
                AdRequestChecker myPref = welComeActivity.getMyPref();
                LanguageItem languageItem = welComeActivity.selectedItem;
                if (languageItem != null) {
                    int i2 = languageItem.id;
                    // The id is stored under the key "slected_language"; apply updates the
                    // in-memory preferences at once and writes to disk in the background, so the
                    // ad callback is not blocked.
                    myPref.prefs.edit().putInt("slected_language", i2).apply();
                    LanguageItem languageItem2 = welComeActivity.selectedItem;
                    if (languageItem2 != null) {
                        String str = languageItem2.code;
                        Intrinsics.checkNotNullParameter("<set-?>", str);
                        ViewBindingHelper.languageCode = str;
                        welComeActivity.startActivity(new Intent(welComeActivity.getContext(), MainActivity.class));
                        welComeActivity.finish();
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("appLanguageDataModel");
                    throw null;
                }
                // Reached when no language was selected: the exception names
                // "appLanguageDataModel", not selectedItem, and no screen change happens.
                Intrinsics.throwUninitializedPropertyAccessException("appLanguageDataModel");
                throw null;
        }
    }

    /**
     * Nothing happens when the ad appears; all work is done in proceed.
     */
    @Override
    public final void showLoading() {
    }
}
