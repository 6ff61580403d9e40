/*
 * Matches a view-model class by its fully qualified name; a missing key or any value other than
 * true counts as not provided.
 */
package app.di;

import java.util.Map;

/** The names of the view-model classes the view-model component provides, each mapped to true. */
public final class ArgsProvider {
    public final Map<Object, Object> keys;

    public ArgsProvider(Map<Object, Object> keys) {
        this.keys = keys;
    }

    public final boolean provides(Class<?> modelClass) {
        return Boolean.TRUE.equals(keys.get(modelClass.getName()));
    }
}
