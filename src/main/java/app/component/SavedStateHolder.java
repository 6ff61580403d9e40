/*
 * A mutable box: extras is reassigned rather than the holder replaced, so the view model keeps one
 * holder for its whole life.
 */
package app.component;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Kept in the retained view model: the activity's creation extras while it is alive. The activity
 * fills them in onCreate (only while empty) and clears them in onDestroy.
 */
public final class SavedStateHolder {
    public CreationExtras extras;

    public SavedStateHolder(CreationExtras extras) {
        this.extras = extras;
    }
}
