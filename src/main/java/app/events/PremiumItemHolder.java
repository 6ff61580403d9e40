package app.events;

import app.binding.CardLayoutBinding;

import com.cydevel.textreader.textpronouncer.ui.uiactivity.PremiumActivity;

/** Holds the premium screen together with a card binding. */
public final class PremiumItemHolder {

    /**
     * Both references are set once in the constructor.
     */
    public final PremiumActivity activity;
    public final CardLayoutBinding binding;

    /**
     * Neither argument is checked here; the holder stores whatever it is given.
     */
    public PremiumItemHolder(PremiumActivity activity, CardLayoutBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }
}
