package views;

/** Another name of app.util.ViewBindingHelper. */
public class ViewBindingHelper extends app.util.ViewBindingHelper {
}
