/*
 * Holds two shared comparison functions selected by mode and returns each comparison result boxed
 * as an Integer, for use as a java.util.Comparator through ComparatorAdapter.
 */
package app.download;

import app.checks.NullChecks;

import com.google.android.gms.vision.text.TextBlock;

import java.io.File;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Mode 0 orders TextBlocks in reading order, top first and then left. Mode 1 orders Files by
 * last-modified time, oldest first.
 */
public final class SortComparator extends Lambda implements Function2 {
    public final int mode;
    public static final SortComparator RECT_COMPARATOR = new SortComparator(0);
    public static final SortComparator FILE_TIME_COMPARATOR = new SortComparator(1);

    @Override
    public final Object invoke(Object first, Object second) {
        int mode = this.mode;
        // Any nonzero mode takes the file branch, not only 1.
        if (mode != 0) {
            long firstModified = ((File) first).lastModified();
            long secondModified = ((File) second).lastModified();
            // Compared with three-way tests rather than by subtraction, since the difference of
            // two long times could not be returned as an int.
            return Integer.valueOf(firstModified < secondModified ? -1 : (firstModified == secondModified ? 0 : 1));
        }
        TextBlock block = (TextBlock) first;
        TextBlock otherBlock = (TextBlock) second;
        NullChecks.checkParameter("o1", block);
        NullChecks.checkParameter("o2", otherBlock);
        // Example: tops 10 and 40 give -30, so the first block sorts earlier; equal tops with
        // lefts 5 and 2 give 3.
        int topDiff = block.getBoundingBox().top - otherBlock.getBoundingBox().top;
        int leftDiff = block.getBoundingBox().left - otherBlock.getBoundingBox().left;
        if (topDiff != 0) {
            return Integer.valueOf(topDiff);
        }
        return Integer.valueOf(leftDiff);
    }

    public SortComparator(int mode) {
        super(2);
        this.mode = mode;
    }
}
