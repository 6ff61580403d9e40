package app.ads2;

import com.google.android.gms.ads.nativead.NativeAd;

import app.compat.ContextListener;

import v5.t4_2;

import nativead.AdCancelHandle;

public abstract class BaseAdActivity extends BaseActivity {

  public Object pendingAd;

  public BaseAdActivity() {
    addOnContextAvailableListener(
        new ContextListener(this, 6));
    addOnContextAvailableListener(new ContextListener(this, 2));
  }

  /** Hooks of the screens: their observers, their banner and the events of their native ad. The defaults do nothing. */
  public void setupObservers() {
  }

  public void showBanner() {
  }

  public void onAdShown() {
  }

  public void onAdFailed() {
  }

  public void onAdClosed() {
  }

  @Override
  public void onResume() {
    super.onResume();
  }

  @Override
  public void onPause() {
    // cancel is called on the current handle and the handle is dropped before
    // super.onPause() runs.
    NativeAdController nativeAdController = this.nativeAdController;
    if (nativeAdController == null) {
      t4_2.p("nativeAdController");
      throw null;
    }

    AdCancelHandle adCancelHandle = nativeAdController.adController;
    if (adCancelHandle != null) {
      adCancelHandle.cancel();
    }
    nativeAdController.adController = null;

    super.onPause();
  }

  @Override
  public void onDestroy() {
    Object obj = this.pendingAd;
    if (obj != null) {
      if (obj instanceof NativeAd) {
        NativeAd nativeAd = (NativeAd) obj;
        // destroy() only logs a RemoteException, so pendingAd is still cleared and
        // super.onDestroy() still runs.
        nativeAd.destroy();
      }
      this.pendingAd = null;
    }
    super.onDestroy();
  }
}
