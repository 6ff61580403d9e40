package app.ads;

import com.google.android.gms.ads.AdListener;

/**
 * Declares no members of its own; all behavior comes from AdListener.
 */
public final class AdBannerLoader extends AdListener {
}
