/*
 * Cannot be instantiated; onConnected ignores its argument and returns at once.
 */
package netevents;

/** Connectivity events of the screens. */
public final class ConnectionEvents {
    private ConnectionEvents() {
    }

    /** A screen saw the device come online; in this version nothing else listens for it. */
    public static void onConnected(Object source) {
    }
}
