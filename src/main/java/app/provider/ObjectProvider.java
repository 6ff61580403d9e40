/*
 * A provider with one method, get(), that returns an Object the caller must cast.
 */
package app.provider;

public interface ObjectProvider {
    Object get();
}
