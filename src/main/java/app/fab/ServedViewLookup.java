/*
 * Each call looks up the private InputMethodManager fields mServedView, mNextServedView and mH by
 * reflection and makes them accessible. It wraps all three in a ReflectiveServedViewAccessor, or
 * falls back to EmptyServedViewAccessor.INSTANCE when any one is absent, so the result is
 * all-or-nothing. INSTANCE is a shared instance with no state of its own.
 */
package app.fab;

import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Field;

import app.collect.LambdaBase;
import app.function.Thunk;

/**
 * Provides a {@link ServedViewAccessor} for the InputMethodManager fields mServedView,
 * mNextServedView and mH, or an empty accessor when they are missing on the current device.
 */
public final class ServedViewLookup extends LambdaBase implements Thunk {
    /**
     * The arity of 0 matches the no-argument invoke.
     */
    public static final ServedViewLookup INSTANCE = new ServedViewLookup(0);

    @Override
    public final Object invoke() {
        ServedViewAccessor accessor;
        try {
            Field servedViewField = InputMethodManager.class.getDeclaredField("mServedView");
            servedViewField.setAccessible(true);

            Field nextServedViewField = InputMethodManager.class.getDeclaredField("mNextServedView");
            nextServedViewField.setAccessible(true);

            Field hField = InputMethodManager.class.getDeclaredField("mH");
            hField.setAccessible(true);
            // The constructor takes the handler field first, then the served view, then the next
            // served view.
            accessor = new ReflectiveServedViewAccessor(hField, servedViewField, nextServedViewField);
        } catch (NoSuchFieldException e) {
            // Only a missing field is caught here; fields already found are dropped, and other
            // reflection errors propagate.
            accessor = EmptyServedViewAccessor.INSTANCE;
        }

        return accessor;
    }

    public ServedViewLookup(int arity) {
        super(arity);
    }
}
