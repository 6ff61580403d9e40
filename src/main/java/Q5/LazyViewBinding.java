/*
 * Wraps a Kotlin lazy around the given initializer. The initializer runs on the first getValue or
 * get, and every later call returns that same value.
 */
package Q5;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/** kotlin.Lazy over an initializer (FileToSpeechActivity's view binding); get() is the value. */
public class LazyViewBinding implements Lazy<Object> {
    private final Lazy<Object> lazy;

    @SuppressWarnings("unchecked")
    public LazyViewBinding(Function0<?> initializer) {
        // LazyKt.lazy with no mode is synchronized, so concurrent first calls still run the
        // initializer once.
        this.lazy = LazyKt.lazy((Function0<Object>) initializer);
    }

    @Override
    public Object getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }

    public final Object get() {
        return getValue();
    }
}
