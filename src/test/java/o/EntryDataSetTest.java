package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EntryDataSetTest {
    private static EntryDataSet<Entry> dataSet(Entry... entries) {
        return new EntryDataSet<Entry>(new ArrayList<>(Arrays.asList(entries)), "balance") {
        };
    }

    @Test
    public void boundsComeFromTheEntries() {
        EntryDataSet<Entry> set = dataSet(new Entry(1, 5), new Entry(2, -3), new Entry(4, 12));
        assertEquals(1f, set.getXMin(), 0f);
        assertEquals(4f, set.getXMax(), 0f);
        assertEquals(-3f, set.getYMin(), 0f);
        assertEquals(12f, set.getYMax(), 0f);
        assertEquals(3, set.getEntryCount());
    }

    @Test
    public void rangeRecomputesYOnlyOverTheEntriesAroundIt() {
        EntryDataSet<Entry> set = dataSet(new Entry(0, 100), new Entry(1, 5), new Entry(2, 7), new Entry(3, 1),
                new Entry(4, 50));
        // 1.5..2.5 widens to the entries at x=1 and x=3.
        set.calcMinMaxRange(1.5f, 2.5f);
        assertEquals(1f, set.getYMin(), 0f);
        assertEquals(7f, set.getYMax(), 0f);
        assertEquals(4f, set.getXMax(), 0f);
    }

    @Test
    public void lookupByXRoundsAsAsked() {
        EntryDataSet<Entry> set = dataSet(new Entry(0, 1), new Entry(10, 2), new Entry(20, 3));
        assertEquals(10f, set.getEntryForXValue(12, Float.NaN).getX(), 0f);
        assertEquals(20f, set.getEntryForXValue(12, Float.NaN, EntryDataSet.Rounding.UP).getX(), 0f);
        assertEquals(10f, set.getEntryForXValue(18, Float.NaN, EntryDataSet.Rounding.DOWN).getX(), 0f);
        assertNull(dataSet().getEntryForXValue(3, Float.NaN));
    }

    @Test
    public void entriesSharingAnXAreAllFound() {
        EntryDataSet<Entry> set = dataSet(new Entry(1, 1), new Entry(2, 4), new Entry(2, 9), new Entry(3, 2));
        List<Entry> found = set.getEntriesForXValue(2);
        assertEquals(2, found.size());
        // With a y to match, the closest of the equal-x entries wins.
        assertEquals(9f, set.getEntryForXValue(2, 8).getY(), 0f);
    }
}
