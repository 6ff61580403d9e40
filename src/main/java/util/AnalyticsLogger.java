package util;

import app.download.VoiceUtils;

/** VoiceUtils under the name AppLanguageActivity imports: AnalyticsLogger.logEvent is VoiceUtils.logEvent. */
public abstract class AnalyticsLogger extends VoiceUtils {
}
