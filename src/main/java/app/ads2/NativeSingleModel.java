/*
 * Pairs an sh0 with a string key as a value object: equals compares both parts through t4_2.b,
 * hashCode combines their hashes and toString prints both.
 */
package app.ads2;

import com.google.android.gms.internal.ads.sh0;

import v5.t4_2;

/**
 * Pairs a native ad controller with its key.
 */
public final class NativeSingleModel {
    public final sh0 ad;
    public final String key;

    public NativeSingleModel(sh0 ad, String key) {
        this.ad = ad;
        this.key = key;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }

        if (!(object instanceof NativeSingleModel)) {
            return false;
        }

        NativeSingleModel modelVar = (NativeSingleModel) object;
        boolean res = t4_2.b(ad, modelVar.ad);
        if (!res) {
            return false;
        }

        res = t4_2.b(key, modelVar.key);
        return res;
    }

    @Override
    public final int hashCode() {
        sh0 nativeController = ad;
        // Both fields must be non-null here, since hashCode is called on each. Example: an ad hash
        // of 7 and key "a" (hash 97) give 7 * 31 + 97 = 314.
        int res = nativeController.hashCode();
        res *= 31;
        String nativeController2 = key;
        return res + nativeController2.hashCode();
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        // The label reads nativeSingleController although the field is named ad.
        sb.append("NativeSingleModel(nativeSingleController=");
        sb.append(ad);
        sb.append(", ");
        sb.append("key=");
        sb.append(key);
        sb.append(")");
        return sb.toString();
    }
}
