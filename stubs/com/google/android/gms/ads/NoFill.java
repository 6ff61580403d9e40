// Stand-in plumbing for the Mobile Ads SDK (no class of the SDK): no ad is ever served here, so every load ends in "no fill".
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public final class NoFill {
    private NoFill() {
    }

    /** The error every load reports: code 3 (AdRequest.ERROR_CODE_NO_FILL). */
    public static LoadAdError error() {
        return new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", MobileAds.ERROR_DOMAIN, null);
    }

    /** Runs the callback later on the main looper, as the SDK delivers its load results. */
    public static void post(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }
}
