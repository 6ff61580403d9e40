package utils;

/** VoiceUtils (logEvent) under the name DashBoardActivity imports. */
public abstract class AnalyticsLogger extends util.AnalyticsLogger {
}
