/*
 * A thread-safe map that any factory may write to; a second put for the same name replaces the
 * earlier value.
 */
package app.flags;

import java.util.concurrent.ConcurrentHashMap;

/** Process-wide record of the view-model class names the activity factories have registered. */
public final class FeatureFlags {
    public static final ConcurrentHashMap<String, Boolean> registered = new ConcurrentHashMap<>();

    private FeatureFlags() {
    }

    public static void put(String name, boolean value) {
        registered.put(name, value);
    }
}
