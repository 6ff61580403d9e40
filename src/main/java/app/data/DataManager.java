package app.data;

/**
 * What PremiumActivity's injector hands it as its data manager. The screen reads nothing from it,
 * so it has no members.
 */
public final class DataManager {
}
