/*
 * Listens to the connection state that BaseActivity observes. On each true value it notifies
 * ConnectionEvents and then calls the activity's onConsentChanged hook; false values do nothing.
 */
package app.binding2;

import androidx.lifecycle.Observer;

import netevents.ConnectionEvents;

import runtime.Intrinsics;

public final class ReadyObserver implements Observer {
    public final BaseActivity this$0;

    public ReadyObserver(BaseActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public final void onChanged(Object obj) {
        Boolean bool = (Boolean) obj;
        BaseActivity this$0 = this.this$0;
        Intrinsics.checkNotNullParameter("this$0", this$0);
        if (bool.booleanValue()) {
            ConnectionEvents.onConnected(null);
            this$0.onConsentChanged();
        }
    }
}
