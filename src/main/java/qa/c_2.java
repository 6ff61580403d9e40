package qa;

/** Told when a consent request has ended, whatever its outcome. */
public interface c_2 {
    void b();
}
