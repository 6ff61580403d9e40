package cache;

import adcache.NativeAdStore;

/** adcache.NativeAdStore under the name app.callbacks.ActivityResultHandler imports (AdHolderCache.entries). */
public class AdHolderCache extends NativeAdStore {
}
