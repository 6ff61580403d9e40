/*
 * Implements a two-argument function whose behavior is picked by mode. Mode 1 takes a loaded ad
 * and its AdLoaderHolder. While the activity is still alive, it hands the ad to the
 * NativeAdFragment held in target, clears the controller's pending request and logs a show event
 * named after the screen. Any other mode compares one coroutine context element with the element
 * under the same key in target's E, counting matches and rejecting emissions from a foreign job
 * with IllegalStateException.
 */
package app.ads2;

import fc.p_2;

import app.download.VoiceUtils;

import app.ads.AdCallback;

import nativead.AdCancelHandle;
import nativead.AdLoaderHolder;

import pc.e1_2;
import pc.w0_2;
import pc.w_2;

import uc.s_2;

import v5.t4_2;

public final class AdSuspendLambda extends gc.i_2 implements p_2 {

    /**
     * 1 selects the ad-loaded path; every other value selects the context check, which expects
     * target to be a tc.g_2.
     */
    public final int mode;
    public final Object target;

    public AdSuspendLambda(int n, Object obj) {
        super(2);
        this.mode = n;
        this.target = obj;
    }

    @Override
    public final Object e(Object obj, Object object) {
        switch (this.mode) {
            case 1: {
                p4.c_2 ad = (p4.c_2) obj;
                AdLoaderHolder adLoaderHolder = (AdLoaderHolder) object;
                t4_2.f("ad", ad);
                NativeAdFragment nativeAdFragment = (NativeAdFragment) this.target;
                // Cleared before the activity check, so loading ends even when the ad is dropped
                // because the activity is closing.
                nativeAdFragment.isLoading = false;
                if (!nativeAdFragment.getActivityContext().isFinishing()
                        && !nativeAdFragment.getActivityContext().isDestroyed()
                        && !nativeAdFragment.getActivityContext().isChangingConfigurations()) {
                    NativeAdController controller = nativeAdFragment.nativeAdController;
                    if (controller == null) {
                        t4_2.p("nativeAdController");
                        throw null;
                    }
                    // Any pending request gets clearLoading and is then dropped, so the controller
                    // holds no handle afterwards.
                    AdCancelHandle adController = controller.adController;
                    if (adController != null) {
                        ((AdCallback) adController).clearLoading();
                    }
                    controller.adController = null;
                    nativeAdFragment.loadedAd = ad;
                    if (adLoaderHolder != null) {
                        String adTag = nativeAdFragment.adTag;
                        t4_2.f("fromScreen", adTag);
                        adLoaderHolder.screenName = adTag;
                        // screenName starts as the raw tag and is overwritten with the result of
                        // nc.h_2.o0 only when nc.h_2.c0 returns true for the tag and a space.
                        if (nc.h_2.c0(adTag, " ", false)) {
                            adLoaderHolder.screenName = nc.h_2.o0(adTag, " ", "_");
                        }
                        // An empty tag still sets screenName but logs nothing.
                        if (adTag.length() > 0) {
                            VoiceUtils.logEvent(adLoaderHolder.screenName + "_" + adLoaderHolder.placement + "_Show");
                        }
                    }
                }
                return wb.i_2.a;
            }
            default: {
                int count = ((Number) obj).intValue();
                zb.h_2 element = (zb.h_2) object;
                zb.i_2 key = element.getKey();
                zb.h_2 collectElement = ((tc.g_2) this.target).E.n(key);
                if (key == w_2.B) {
                    w0_2 collectJob = (w0_2) collectElement;
                    w0_2 emissionParent = null;
                    w0_2 job = (w0_2) element;
                    // Walk up past scoped coroutines to the job that emitted.
                    while (job != null) {
                        // Stops at the collecting job itself or at the first job that is not an
                        // s_2; s_2 jobs are passed over by following their parent handle.
                        if (job == collectJob || !(job instanceof s_2)) {
                            emissionParent = job;
                            break;
                        }
                        pc.k_2 handle = (pc.k_2) e1_2.B.get((e1_2) job);
                        if (handle != null) {
                            job = handle.getParent();
                            continue;
                        }
                        // A job without a parent handle ends the walk with emissionParent left
                        // null.
                        job = null;
                    }
                    // When both are null, no exception is thrown.
                    if (emissionParent != collectJob) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                                + emissionParent + ", expected child of " + collectJob
                                + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                                .toString());
                    }
                    // A null collectJob leaves the count unchanged.
                    return collectJob != null ? count + 1 : count;
                }
                // Example: count 2 with the same element in both contexts gives 3, and a different
                // element gives Integer.MIN_VALUE.
                return element != collectElement ? Integer.MIN_VALUE : count + 1;
            }
        }
    }
}
