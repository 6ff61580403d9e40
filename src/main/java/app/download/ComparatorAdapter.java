/*
 * Adapts a two-argument SortComparator function to java.util.Comparator by unboxing the Number it
 * returns to an int. Both mode branches call the delegate the same way, so mode does not change
 * the ordering.
 */
package app.download;

import kotlin.jvm.functions.Function2;

import java.util.Comparator;

public final class ComparatorAdapter implements Comparator {
    public final int mode;
    public final Function2 delegate;

    public ComparatorAdapter(SortComparator sortComparator, int mode) {
        this.mode = mode;
        this.delegate = sortComparator;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (this.mode) {
            case 0:
                return ((Number) this.delegate.invoke(first, second)).intValue();
            default:
                return ((Number) this.delegate.invoke(first, second)).intValue();
        }
    }
}
