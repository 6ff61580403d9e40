/*
 * An immutable value object: the constructor copies six arguments into final fields and checks
 * none of them, so a null context or name is stored as given.
 */
package z1;

import android.content.Context;

/**
 * The open-helper settings ComponentFactory kind 4 builds a helper from (a database library's, merged
 * into that class; nothing in the app creates the kind or settings): A context, B database name, C
 * callback, D whether the file goes in the no-backup directory, E whether data loss is allowed on
 * recovery, G write-ahead logging.
 */
public final class g_2 {
    public final Context A;
    public final String B;
    public final y1.b_2 C;
    public final boolean D;
    public final boolean E;
    public final boolean G;

    /**
     * The three booleans are matched by position, so swapping any two of them compiles and
     * silently changes the settings.
     */
    public g_2(Context context, String name, y1.b_2 callback, boolean useNoBackupDirectory, boolean allowDataLossOnRecovery,
               boolean writeAheadLogging) {
        this.A = context;
        this.B = name;
        this.C = callback;
        this.D = useNoBackupDirectory;
        this.E = allowDataLossOnRecovery;
        this.G = writeAheadLogging;
    }
}
