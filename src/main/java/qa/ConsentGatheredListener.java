/*
 * Callback with one no-argument method, called once a consent request has ended.
 */
package qa;

/** Told when a consent request has ended, whatever its outcome. */
public interface ConsentGatheredListener {
    void onConsentGathered();
}
