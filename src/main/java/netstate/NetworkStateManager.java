/*
 * The LiveData starts with no value, so observers receive nothing until the first setOnline; rapid
 * posts merge, and only the latest is delivered.
 */
package netstate;

import androidx.lifecycle.MutableLiveData;

/** Whether the device is online, as NetworkMonitor reports it; screens observe connectionState. */
public class NetworkStateManager {
    public final MutableLiveData<Boolean> connectionState = new MutableLiveData<>();

    /** May be called from any thread; observers get the value on the main thread. */
    public final void setOnline(boolean online) {
        connectionState.postValue(online);
    }
}
