/*
 * Supplies FeedbackActivity's binding on demand. Each invoke inflates a new FeedbackBinding from
 * the activity's layout inflater, so the lazy holder must call it once and keep the result.
 */
package callbacks;

import com.cydevel.textreader.textpronouncer.ui.uiactivity.FeedbackActivity;

import databinding.FeedbackBinding;

import kotlin.jvm.functions.Function0;

/** FeedbackActivity's view binding, inflated on first use (only kind 0 is made). */
public final class FeedbackInitializer implements Function0<Object> {
    public final FeedbackActivity activity;
    public final int kind;

    public FeedbackInitializer(FeedbackActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return FeedbackBinding.inflate(activity.getLayoutInflater());
    }
}
