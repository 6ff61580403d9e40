package repository;

/**
 * Injected into the later screens' base; none of them reads anything from it.
 */
public final class FeedbackRepository {
}
