/*
 * Mutable holder of one line's layout state: its child elements, sizes, indexes, offsets and
 * weight sum. Every field is public and is filled in by other code.
 */
package o;

import java.util.ArrayList;
import java.util.List;

public final class LineCursor {
    public LineElement anchor;
    public int count;
    public int crossSize;
    public int gap = 0;
    public int index;
    public int lastIndex = -1;
    public int mainSize;
    public int offset;
    public int[] offsets = null;
    public int start;
    public boolean wrapping;
    public int weightSum = 0;
    public final List<LineElement> children = new ArrayList<>();
}
