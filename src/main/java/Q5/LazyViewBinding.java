package Q5;

import kotlin.jvm.functions.Function0;

/** f_2 (kotlin.Lazy) under the name FileToSpeechActivity uses; get() is the value. */
public class LazyViewBinding extends f_2 {
    public LazyViewBinding(Function0<?> initializer) {
        super(initializer);
    }

    public final Object get() {
        return getValue();
    }
}
