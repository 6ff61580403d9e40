/*
 * Handles a failed native ad load by setting A to true and F and G to null on the sh0, dropping
 * the holder's callback and dismissing any pending handle; click and impression events do nothing.
 */
package app.ads2;

import b4.l_2;

import com.google.android.gms.internal.ads.sh0;

import nativead.AdLoaderHolder;
import nativead.AdLoadListener;

import app.ads.AdCallback;

import nativead.AdCancelHandle;

public final class NativeAdCallback implements AdLoadListener {

    public final sh0 ad;
    public final AdLoaderHolder listener;

    public NativeAdCallback(sh0 nativeController, AdLoaderHolder nativeAdController) {
        this.ad = nativeController;
        this.listener = nativeAdController;
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdFailed(l_2 adError) {
        sh0 nativeController = this.ad;
        nativeController.A = true;
        nativeController.F = null;
        this.listener.callback = null;
        sh0 nativeController2 = this.ad;
        nativeController2.G = null;

        // A non-null E must implement both AdCancelHandle and AdCallback, or the casts throw after
        // the resets above have already run.
        AdCancelHandle cancelHandle = (AdCancelHandle) nativeController2.E;
        if (cancelHandle != null) {
            ((AdCallback) cancelHandle).dismiss();
        }
    }

    @Override
    public void onAdImpressed() {
    }
}
