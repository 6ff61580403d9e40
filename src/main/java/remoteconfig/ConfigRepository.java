package remoteconfig;

/**
 * Injected into the later screens' base; none of them reads anything from it (the ad switches are
 * the constants of adconfig.AdConstants).
 */
public final class ConfigRepository {
}
