/*
 * Adds no members, and its private constructor keeps it from being created.
 */
package app.adsize;

/** app.flags.AdFlags under the name its readers import. */
public final class AdFlags extends app.flags.AdFlags {
    private AdFlags() {
    }
}
