/*
 * Holds an InterstitialController and a key in final fields, with equality and hashing over both.
 */
package ads.interstitial;

import v5.t4_2;

public final class InterstitialSingleModel {
    public final InterstitialController controller;
    public final String key;

    public InterstitialSingleModel(InterstitialController interstitialController, String key) {
        this.controller = interstitialController;
        this.key = key;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InterstitialSingleModel)) {
            return false;
        }
        InterstitialSingleModel interstitialSingleModel = (InterstitialSingleModel) obj;
        InterstitialController interstitialController = interstitialSingleModel.controller;
        // The controller is compared first and the key second; the first mismatch returns false.
        if (!t4_2.b(this.controller, interstitialController)) {
            return false;
        }
        if (!t4_2.b(this.key, interstitialSingleModel.key)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.controller.hashCode();
        // The hash is the controller hash times 31 plus the key hash, with int overflow wrapping;
        // hashes 2 and 5 give 67. A null key or controller throws NullPointerException here.
        return this.key.hashCode() + ((hashCode + 0) * 31);
    }

    @Override
    public final String toString() {
        return "InterstitialSingleModel(interstitialSingleController=" + this.controller + ", key=" + this.key + ")";
    }
}
