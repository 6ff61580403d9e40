package util;

/**
 * Injected into the later screens' base; none of them reads anything from it (events go through
 * AnalyticsLogger, that is VoiceUtils.logEvent).
 */
public class AnalyticsTracker {
}
