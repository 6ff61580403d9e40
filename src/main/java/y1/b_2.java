package y1;

/** The open-helper callback of z1.g_2 (see there). */
public abstract class b_2 {
}
