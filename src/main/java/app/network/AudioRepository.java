package app.network;

import netstate.NetworkStateManager;

/** The connectivity state (netstate.NetworkStateManager) as AppComponent builds it and NetworkMonitor feeds it. */
public class AudioRepository extends NetworkStateManager {
}
