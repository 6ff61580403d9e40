/*
 * A plain static ArrayList shared by every screen, so reads and writes must stay on one thread.
 */
package adcache;

import java.util.ArrayList;

import ads.NativeAdEntry;

/** The native-ad loaders of the later screens, one per key; they live as long as the process. */
public class NativeAdStore {
    public static final ArrayList<NativeAdEntry> entries = new ArrayList<>();
}
