package app.lists;

import java.util.ArrayList;

/**
 * Process-wide list the share helper reads before it builds its intent.
 */
public final class SharedLists {
    public static final ArrayList items = new ArrayList();

    private SharedLists() {
    }
}
