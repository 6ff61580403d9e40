package app.fab;

import android.content.Intent;
import android.os.Messenger;
import android.window.OnBackInvokedDispatcher;

public abstract class CallbackCompat {

    /**
     * Returns the Messenger extra "ClientCallbackMessenger" of this intent, or {@code null} if not present.
     *
     * @param intent The Intent to check for the messenger.
     */
    public  static Object getClientCallbackMessenger(Intent intent){
        // The class-typed getParcelableExtra exists only from API 33, so callers must be on API 33
        // or higher.
        return intent.getParcelableExtra("ClientCallbackMessenger", Messenger.class);
    }

    // 1000000 is OnBackInvokedDispatcher.PRIORITY_OVERLAY
    public static  void registerBackCallback(OnBackInvokedDispatcher objThis, BackCallbackBridge onBack) {
        // The overlay priority gives this callback the back event ahead of callbacks registered at
        // the default priority. Requires API 33.
        objThis.registerOnBackInvokedCallback(1000000, onBack);
    }
}
