/*
 * Keeps the database passed to the constructor in a. Subclasses supply only their SQL text through
 * m().
 */
package androidx.appcompat.view.menu;

/**
 * The reusable SQL statement ComponentFactory kind 3 compiles (a database library's, merged into that
 * class; nothing in the app creates the kind or a statement): a is its database, m() its SQL.
 */
public abstract class f_2 {
    public final Object a;

    protected f_2(Object database) {
        this.a = database;
    }

    public abstract String m();
}
