/*
 * An empty type whose no-argument @Inject constructor lets the injector build it with no other
 * bindings.
 */
package repository;

import javax.inject.Inject;

/**
 * The main screen's injected repository. The screen keeps it but reads nothing from it; its data
 * comes from the preferences and the history database.
 */
public final class Repository {
    @Inject
    public Repository() {
    }
}
