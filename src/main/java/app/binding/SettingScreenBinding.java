/*
 * A final name for the settings binding, one level below SettingLayoutBinding, so one instance
 * passes both casts. It forwards its twenty views unchanged and holds nothing itself.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

/** The settings screen's binding under the name ViewBindingFactory builds; the class is bindings.SettingBinding. */
public final class SettingScreenBinding extends SettingLayoutBinding {

    /**
     * Passes the views on by position. Because so many parameters share a type (nine
     * ConstraintLayouts, five CardViews, three TextViews), reordering them here would compile yet
     * attach the wrong view to a field.
     */
    public SettingScreenBinding(ConstraintLayout root, CardView languageRow, CardView premiumCard, CardView privacyPolicyRow,
                                TextView languageName, ImageView backButton, MaterialButton premiumButton,
                                ConstraintLayout chargingAnimationApp, ConstraintLayout promoAppRow, ConstraintLayout mapRouteApp,
                                ConstraintLayout magnifierApp, ConstraintLayout rateRow, ConstraintLayout shareRow,
                                ConstraintLayout speechToTextApp, ConstraintLayout suggestFeatureRow, CardView audioRow,
                                CardView historyRow, ImageView languageFlag, TextView versionText, TextView languageNativeName) {
        super(root, languageRow, premiumCard, privacyPolicyRow, languageName, backButton, premiumButton, chargingAnimationApp,
                promoAppRow, mapRouteApp, magnifierApp, rateRow, shareRow, speechToTextApp, suggestFeatureRow, audioRow,
                historyRow, languageFlag, versionText, languageNativeName);
    }
}
