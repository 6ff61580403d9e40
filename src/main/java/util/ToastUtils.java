package util;

import app.download.VoiceUtils;

/** VoiceUtils under the name FeedbackActivity imports: ToastUtils.showToast is VoiceUtils.showToast. */
public abstract class ToastUtils extends VoiceUtils {
}
