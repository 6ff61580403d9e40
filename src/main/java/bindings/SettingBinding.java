/*
 * Holds every view of the settings screen as a final field set once by the constructor, with root
 * returned by getRoot as the screen's content. The twenty parameters are positional and many share
 * a type. Swapping two CardView or ConstraintLayout parameters still compiles but wires the wrong
 * row to a field. The constructor's order must therefore stay that of the lookup.
 */
package bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * The settings screen's views (activity_setting), named for what each row does. The constructor
 * takes them in the order ViewBindingFactory looks them up; SettingScreenBinding is what it builds.
 */
public class SettingBinding implements ViewBinding {
    public final ConstraintLayout root;
    /** CVSelectLanguage: opens the app-language screen. */
    public final CardView languageRow;
    /** CvContinue: the card around the premium offer. */
    public final CardView premiumCard;
    /** CvPrivacyPolicy. */
    public final CardView privacyPolicyRow;
    /** TvlanguagName: the current app language. */
    public final TextView languageName;
    /** backarrow. */
    public final ImageView backButton;
    /** btnSubscribePackage: opens the premium screen. */
    public final MaterialButton premiumButton;
    /** clAppChargingAnimation: promotion row. */
    public final ConstraintLayout chargingAnimationApp;
    /** clAppThree: the store's developer page. */
    public final ConstraintLayout promoAppRow;
    /** cl_gps: promotion row. */
    public final ConstraintLayout mapRouteApp;
    /** clMagnifying: promotion row. */
    public final ConstraintLayout magnifierApp;
    /** clRateUs. */
    public final ConstraintLayout rateRow;
    /** clShareFriends. */
    public final ConstraintLayout shareRow;
    /** clSpeechToText: promotion row. */
    public final ConstraintLayout speechToTextApp;
    /** clSuggestNewFeature. */
    public final ConstraintLayout suggestFeatureRow;
    /** cvAudio: opens the saved audio. */
    public final CardView audioRow;
    /** cvHistory: opens the text history. */
    public final CardView historyRow;
    /** imgFlag: the current app language's flag. */
    public final ImageView languageFlag;
    /** tvVersion_name. */
    public final TextView versionText;
    /** tvsubtext: the current app language in that language. */
    public final TextView languageNativeName;

    /**
     * Parameters run in the same order as the fields. Among the CardView and ConstraintLayout
     * arguments after root, only position tells a promotion row from rateRow, shareRow or
     * historyRow. The order must match the view lookup exactly.
     */
    public SettingBinding(ConstraintLayout root, CardView languageRow, CardView premiumCard, CardView privacyPolicyRow,
                          TextView languageName, ImageView backButton, MaterialButton premiumButton,
                          ConstraintLayout chargingAnimationApp, ConstraintLayout promoAppRow, ConstraintLayout mapRouteApp,
                          ConstraintLayout magnifierApp, ConstraintLayout rateRow, ConstraintLayout shareRow,
                          ConstraintLayout speechToTextApp, ConstraintLayout suggestFeatureRow, CardView audioRow,
                          CardView historyRow, ImageView languageFlag, TextView versionText, TextView languageNativeName) {
        // Each argument is stored as given, with no check, so any null passed in stays in its
        // field.
        this.root = root;
        this.languageRow = languageRow;
        this.premiumCard = premiumCard;
        this.privacyPolicyRow = privacyPolicyRow;
        this.languageName = languageName;
        this.backButton = backButton;
        this.premiumButton = premiumButton;
        this.chargingAnimationApp = chargingAnimationApp;
        this.promoAppRow = promoAppRow;
        this.mapRouteApp = mapRouteApp;
        this.magnifierApp = magnifierApp;
        this.rateRow = rateRow;
        this.shareRow = shareRow;
        this.speechToTextApp = speechToTextApp;
        this.suggestFeatureRow = suggestFeatureRow;
        this.audioRow = audioRow;
        this.historyRow = historyRow;
        this.languageFlag = languageFlag;
        this.versionText = versionText;
        this.languageNativeName = languageNativeName;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
