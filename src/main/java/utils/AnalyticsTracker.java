package utils;

/** util.AnalyticsTracker under the name DashBoardActivity imports (the injected object is this class). */
public class AnalyticsTracker extends util.AnalyticsTracker {
}
