/*
 * Pairs a loader with its key. Both fields are final, so an entry's key cannot change after it is
 * stored.
 */
package ads;

import nativead.SingleNativeAdLoader;

/** One native-ad loader of adcache.NativeAdStore and the key it is kept under. */
public final class NativeAdEntry {
    public final SingleNativeAdLoader loader;
    public final String key;

    public NativeAdEntry(SingleNativeAdLoader loader, String key) {
        this.loader = loader;
        this.key = key;
    }
}
