/*
 * Sorts four text blocks, given out of order, through the comparator adapter and checks reading
 * order: top edge first, then left edge.
 */
package app.download;

import static org.junit.Assert.assertEquals;

import android.graphics.Rect;

import com.google.android.gms.vision.text.TextBlock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BlockOrderTest {
    /** A recognised block with only its box (the recogniser makes them; its constructor is not public). */
    private static TextBlock block(int left, int top) throws Exception {
        Constructor<TextBlock> constructor = TextBlock.class.getDeclaredConstructor(Rect.class);
        constructor.setAccessible(true);
        // Every box is 100 wide and 40 high from its corner, so only left and top tell the blocks
        // apart.
        return constructor.newInstance(new Rect(left, top, left + 100, top + 40));
    }

    @Test
    public void blocksAreReadTopFirstThenLeftFirst() throws Exception {
        TextBlock lower = block(0, 300);
        TextBlock topRight = block(400, 20);
        TextBlock topLeft = block(30, 20);
        TextBlock middle = block(200, 150);
        List<TextBlock> blocks = new ArrayList<>(Arrays.asList(lower, topRight, middle, topLeft));

        Collections.sort(blocks, new ComparatorAdapter(SortComparator.RECT_COMPARATOR, 0));

        // The tops are 20, 20, 150 and 300. The tie at 20 goes to left 30 before left 400, then
        // the blocks at 150 and 300 follow.
        assertEquals(Arrays.asList(topLeft, topRight, middle, lower), blocks);
    }
}
