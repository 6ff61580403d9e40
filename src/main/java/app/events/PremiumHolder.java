package app.events;

import com.cydevel.textreader.textpronouncer.ui.uiactivity.PremiumActivity;

/** Holds a reference to the premium screen. */
public final class PremiumHolder {

    /**
     * Set once in the constructor and never reassigned.
     */
    public final PremiumActivity activity;

    public PremiumHolder(PremiumActivity activity) {
        this.activity = activity;
    }
}
