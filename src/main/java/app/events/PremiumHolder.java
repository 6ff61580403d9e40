package app.events;

import com.cydevel.textreader.textpronouncer.ui.uiactivity.PremiumActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** The premium screen's purchase callback: a purchase that went through returns to the caller. */
public final class PremiumHolder extends Lambda<Unit> implements Function0<Unit> {

    /**
     * Set once in the constructor and never reassigned.
     */
    public final PremiumActivity activity;

    public PremiumHolder(PremiumActivity activity) {
        super(0);
        this.activity = activity;
    }

    /** PremiumResultTask 0 sets the "isPurchased" result and closes the screen, on the UI thread. */
    @Override
    public Unit invoke() {
        activity.runOnUiThread(new PremiumResultTask(activity, 0));
        return Unit.INSTANCE;
    }
}
