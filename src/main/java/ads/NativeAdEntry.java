package ads;

import com.google.android.gms.internal.ads.Ym;

/** One native-ad loader of adcache.NativeAdStore and the key it is kept under. */
public final class NativeAdEntry {
    public final Ym loader;
    public final String key;

    public NativeAdEntry(Ym loader, String key) {
        this.loader = loader;
        this.key = key;
    }
}
