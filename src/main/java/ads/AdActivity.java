/*
 * Adds only a constructor, which passes the screen's variant number unchanged to the base class.
 */
package ads;

/** app.ads2.InjectedActivity as the screens SelectTextPronounceLanguage (2), SettingActivity (3) and SuggestNewFeatureActivity (4) extend it. */
public abstract class AdActivity extends app.ads2.InjectedActivity {
    public AdActivity(int variant) {
        super(variant);
    }
}
