package locale;

/** app.util.ViewBindingHelper, whose languageCode the language screens set. */
public class ViewBindingHelper extends app.util.ViewBindingHelper {
}
