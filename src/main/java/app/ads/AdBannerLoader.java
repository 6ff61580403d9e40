package app.ads;

import b4.b_2;

/**
 * Declares no members of its own; all behavior comes from b_2.
 */
public final class AdBannerLoader extends b_2 {
}
