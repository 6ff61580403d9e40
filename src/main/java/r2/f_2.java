/*
 * A plain pair of a fixed int kind and a value that can be reassigned; z1.f_2 keeps one as its
 * holder.
 */
package r2;

/** The database reference holder ComponentFactory kind 4 hands a z1.f_2 (see z1.g_2). */
public final class f_2 {
    public final int kind;
    public Object value;

    public f_2(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}
