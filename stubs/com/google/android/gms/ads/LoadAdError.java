// Stand-in for the Mobile Ads SDK's LoadAdError: the error an ad load reports to its callback.
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain, AdError cause) {
        super(code, message, domain, cause);
    }
}
