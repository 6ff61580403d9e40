package app.helpers;

/**
 * What PremiumActivity's injector hands it from the activity component as its activity helper. The
 * screen reads nothing from it, so it has no members.
 */
public final class ActivityHelper {
}
