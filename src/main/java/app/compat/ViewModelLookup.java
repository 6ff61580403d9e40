/*
 * Adds nothing to ViewModelProvider; an instance fetches or creates view models in the owner's
 * store with the given factory.
 */
package app.compat;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

/** androidx ViewModelProvider under the name the component managers use. */
public class ViewModelLookup extends ViewModelProvider {
    public ViewModelLookup(ViewModelStoreOwner owner, ViewModelProvider.Factory factory) {
        super(owner, factory);
    }
}
