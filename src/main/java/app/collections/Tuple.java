/*
 * Turns a flat key-value array into an insertion-ordered, unmodifiable map.
 */
package app.collections;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** Read-only maps built from alternating keys and values. */
public final class Tuple {
    private Tuple() {
    }

    /**
     * The first size pairs of keysAndValues (key, value, key, value, ...) as a read-only map, in
     * that order. The third argument is not used.
     */
    public static Map<Object, Object> of(int size, Object[] keysAndValues, Object unused) {
        // A repeated key keeps its first position but takes the later value: size 2 with [a, 1, a,
        // 2] yields {a=2}. The array must hold at least 2 * size items.
        LinkedHashMap<Object, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < size; i++) {
            map.put(keysAndValues[2 * i], keysAndValues[2 * i + 1]);
        }
        return Collections.unmodifiableMap(map);
    }
}
