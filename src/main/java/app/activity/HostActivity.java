package app.activity;

import androidx.lifecycle.ViewModelStoreOwner;

/** The activity as the owner of the view models that keep its retained component. */
public interface HostActivity extends ViewModelStoreOwner {
}
