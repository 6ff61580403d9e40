/*
 * Wraps the Throwable behind a store failure as a message value.
 */
package app.callbacks;

/** The state a FileDataStore reports when it failed (see FileDataStore). */
final class FailedState {
    final Throwable error;

    FailedState(Throwable error) {
        this.error = error;
    }
}
