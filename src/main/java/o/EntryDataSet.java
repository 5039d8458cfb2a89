/*
 * Holds a list of chart entries, tracks the smallest and largest x and y across them, and answers
 * lookups by x with binary searches. The searches assume the list is sorted by ascending x. The
 * constructor computes all four bounds once. calcMinMaxRange later narrows only the y bounds to
 * the entries between two x values, finding the ends through getIndex. getIndex finds the entry
 * nearest in x, applies rounding, and can break ties among entries with equal x by their y.
 */
package o;

import java.util.ArrayList;
import java.util.List;

public abstract class EntryDataSet<T extends Entry> extends BaseDataSet<T> {
    /**
     * The bounds start at -Float.MAX_VALUE and Float.MAX_VALUE, so the first entry compared
     * replaces both.
     */
    protected float yMax = -3.4028235E38f;
    protected float yMin = Float.MAX_VALUE;
    private float xMax = -3.4028235E38f;
    private float xMin = Float.MAX_VALUE;
    private List<T> values;

    public EntryDataSet(List<T> list, String str) {
        super(str);
        this.values = list;
        // A null list becomes an empty one, so later size and get calls need no null check; with
        // no entries the bounds keep their starting values.
        if (this.values == null) {
            this.values = new ArrayList();
        }
        if (this.values != null && !this.values.isEmpty()) {
            this.yMax = -3.4028235E38f;
            this.yMin = Float.MAX_VALUE;
            this.xMax = -3.4028235E38f;
            this.xMin = Float.MAX_VALUE;
            for (T entry : this.values) {
                calcMinMax(entry);
            }
        }
    }

    @Override
    public final void calcMinMaxRange(float f, float f2) {
        if (this.values != null && !this.values.isEmpty()) {
            this.yMax = -3.4028235E38f;
            this.yMin = Float.MAX_VALUE;
            // DOWN picks the entry at or below f and UP the entry at or above f2, where such
            // entries exist. For x values 1, 3, 5 with f 2 and f2 4, the loop covers indexes 0 to
            // 2. The x bounds are left as the constructor set them.
            int entryIndex = getIndex(f, Float.NaN, Rounding.DOWN);
            int entryIndex2 = getIndex(f2, Float.NaN, Rounding.UP);
            int i = entryIndex;
            while (i <= entryIndex2) {
                calcMinMaxY(this.values.get(i));
                i++;
            }
        }
    }

    protected void calcMinMax(T t) {
        // Null entries are skipped and leave every bound unchanged.
        if (t != null) {
            calcMinMaxX(t);
            calcMinMaxY(t);
        }
    }

    protected final void calcMinMaxX(T t) {
        if (t.getX() < this.xMin) {
            this.xMin = t.getX();
        }
        if (t.getX() > this.xMax) {
            this.xMax = t.getX();
        }
    }

    private void calcMinMaxY(T t) {
        if (t.getY() < this.yMin) {
            this.yMin = t.getY();
        }
        if (t.getY() > this.yMax) {
            this.yMax = t.getY();
        }
    }

    @Override
    public final int getEntryCount() {
        return this.values.size();
    }

    @Override
    public String toString() {
        StringBuffer stringBuffer = new StringBuffer();
        StringBuilder stringBuilder = new StringBuilder("DataSet, label: ");
        // A null label prints as an empty string, and each entry's text follows, separated by
        // spaces.
        stringBuilder.append(getLabel() == null ? "" : getLabel());
        stringBuilder.append(", entries: ");
        stringBuilder.append(this.values.size());
        stringBuilder.append("\n");
        stringBuffer.append(stringBuilder.toString());
        for (int i = 0; i < this.values.size(); i++) {
            stringBuffer.append(((Entry) this.values.get(i)).toString() + " ");
        }
        return stringBuffer.toString();
    }

    @Override
    public final float getYMin() {
        return this.yMin;
    }

    @Override
    public final float getYMax() {
        return this.yMax;
    }

    @Override
    public final float getXMin() {
        return this.xMin;
    }

    @Override
    public final float getXMax() {
        return this.xMax;
    }

    @Override
    public int getEntryIndex(Entry entry) {
        // Matching uses equals, and the result is -1 when no equal entry is in the list.
        return this.values.indexOf(entry);
    }

    @Override
    public final T getEntryForXValue(float f, float f2, Rounding rounding) {
        // NaN turns off the y tie-break, so the index chosen by the search and rounding is kept.
        int index = getIndex(f, Float.NaN, rounding);
        // The result is -1 only when the list is empty.
        if (index > -1) {
            return this.values.get(index);
        }
        return null;
    }

    @Override
    public final T getEntryForXValue(float f, float f2) {
        // CLOSEST skips the rounding step, and f2 chooses among entries that share the found x.
        int index = getIndex(f, f2, Rounding.CLOSEST);
        if (index > -1) {
            return this.values.get(index);
        }
        return null;
    }

    @Override
    public final T getEntryForIndex(int i) {
        return this.values.get(i);
    }

    /**
     * Returns the index of the entry whose x is nearest f after rounding, or -1 for an empty list.
     */
    private int getIndex(float f, float f2, Rounding rounding) {
        if (this.values == null || this.values.isEmpty()) {
            return -1;
        }
        int i;
        int i2;
        int size = this.values.size() - 1;
        int i3 = 0;
        while (i3 < size) {
            i = (i3 + size) / 2;
            float x = ((Entry) this.values.get(i)).getX() - f;
            int i4 = i + 1;
            float x2 = ((Entry) this.values.get(i4)).getX() - f;
            float abs = Math.abs(x);
            float abs2 = Math.abs(x2);
            // Each step keeps the half that holds the closer of mid and mid+1 to f. On equal
            // distance it keeps the left half when mid's x is at or above f, and the right half
            // otherwise.
            if (abs2 < abs) {
                i3 = i4;
            } else if (abs < abs2) {
                size = i;
            } else if (((double) x) >= 0.0d) {
                size = i;
            } else if (((double) x) < 0.0d) {
                i3 = i4;
            }
        }
        i = size;
        // For x values 1, 3, 5 and f 4, the loop ends at index 2 (x 5). DOWN then steps back to
        // index 1 because 5 is above 4, while UP and CLOSEST keep index 2.
        if (i != -1) {
            float x3 = ((Entry) this.values.get(i)).getX();
            if (rounding == Rounding.UP) {
                // Rounding never steps past either end of the list.
                if (x3 < f && i < this.values.size() - 1) {
                    i++;
                }
            } else if (rounding == Rounding.DOWN && x3 > f && i > 0) {
                i--;
            }
            if (!Float.isNaN(f2)) {
                // Rewinding to the first entry with the same x lets the forward scan see every
                // entry that shares it.
                while (i > 0 && ((Entry) this.values.get(i - 1)).getX() == x3) {
                    i--;
                }
                float y = ((Entry) this.values.get(i)).getY();
                int i5 = i;
                while (true) {
                    i2 = i5 + 1;
                    if (i2 >= this.values.size()) {
                        break;
                    }
                    Entry entry = (Entry) this.values.get(i2);
                    if (entry.getX() != x3) {
                        // The scan stops at the first entry with a different x and returns the
                        // best match so far.
                        return i;
                    }
                    // The strict comparison keeps the earliest entry when two are equally close in
                    // y.
                    if (Math.abs(entry.getY() - f2) < Math.abs(y - f2)) {
                        y = entry.getY();
                        i = i2;
                    }
                    i5 = i2;
                }
            }
        }
        return i;
    }

    @Override
    public final List<T> getEntriesForXValue(float f) {
        // Returns every entry whose x equals f exactly, in list order, or an empty list when none
        // match or the list is empty.
        List arrayList = new ArrayList();
        int size = this.values.size() - 1;
        int i = 0;
        while (i <= size) {
            int i2 = (size + i) / 2;
            Entry entry = (Entry) this.values.get(i2);
            if (f == entry.getX()) {
                // The match can land inside a run of equal x values, so the index steps back to
                // the start of the run before collecting.
                while (i2 > 0 && ((Entry) this.values.get(i2 - 1)).getX() == f) {
                    i2--;
                }
                int size2 = this.values.size();
                while (i2 < size2) {
                    Entry entry2 = (Entry) this.values.get(i2);
                    if (entry2.getX() != f) {
                        break;
                    }
                    arrayList.add(entry2);
                    i2++;
                }
                return arrayList;
            } else if (f > entry.getX()) {
                i = i2 + 1;
            } else {
                size = i2 - 1;
            }
        }
        return arrayList;
    }

    /**
     * Tells getIndex which way to move when the nearest entry lies on the wrong side of the target
     * x.
     */
    public enum Rounding {
        UP,
        DOWN,
        CLOSEST
    }
}
