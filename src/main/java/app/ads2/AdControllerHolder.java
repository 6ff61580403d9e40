/*
 * Bundles a native ad controller with a context; the only constructor fixes ready to false, and
 * the field is final, so it never becomes true.
 */
package app.ads2;

import android.content.Context;

public final class AdControllerHolder {
    public final NativeAdController controller;
    public final Context context;
    public final boolean ready;

    public AdControllerHolder(NativeAdController nativeAdController, Context context) {
        this.controller = nativeAdController;
        this.context = context;
        this.ready = false;
    }
}
