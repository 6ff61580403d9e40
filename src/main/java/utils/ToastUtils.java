/*
 * Adds a static show that passes the activity and message unchanged to VoiceUtils.showToast.
 */
package utils;

import android.app.Activity;

import app.download.VoiceUtils;

/** VoiceUtils.showToast under the name DashBoardActivity imports (as show). */
public abstract class ToastUtils extends util.ToastUtils {
    public static void show(Activity activity, String message) {
        VoiceUtils.showToast(activity, message);
    }
}
