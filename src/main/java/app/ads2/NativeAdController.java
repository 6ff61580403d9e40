/*
 * Holds the state of one native ad slot: the network checker, request checker and consent status
 * given at construction, plus the loaded NativeAd and the handle of a running request.
 */
package app.ads2;

import com.cydevel.textreader.textpronouncer.R;

import com.google.android.gms.ads.nativead.NativeAd;

import app.download.NetworkChecker;

import prefs.AdNetworkStatus;
import prefs.AdRequestChecker;

import nativead.AdCancelHandle;

import v5.t4_2;

public final class NativeAdController {

  public final int[] adStringIds = {
      R.string.admob_netive2
  };

  public final NetworkChecker internetController;
  /**
   * Starts true in the constructor; loadState starts at 0 by Java default.
   */
  public boolean firstLoad;
  public int loadState;

  public final AdRequestChecker preferences;
  public NativeAd nativeAd;

  public final AdNetworkStatus consent;
  /**
   * AdSuspendLambda calls clearLoading on this handle and then sets it to null.
   */
  public AdCancelHandle adController;

  public NativeAdController(
      AdRequestChecker preferences,
      AdNetworkStatus consent,
      NetworkChecker internetController) {
    t4_2.f("internetController", internetController);
    t4_2.f("myPref", preferences);
    t4_2.f("mConsent", consent);
    this.internetController = internetController;
    this.preferences = preferences;
    this.consent = consent;
    this.firstLoad = true;
  }
}
