/*
 * Data-set configuration for chart entries that carry value arrays. The constructor sets black
 * value text and counts the entries, and calcMinMax widens the base's minValue and maxValue from
 * each entry's y before passing the entry to accumulate. A mode above 1 switches on multi mode.
 */
package o;

import android.graphics.Color;

import java.util.List;

public class ChartConfig extends BaseDataSetConfig implements ConfigHolder {

    public ChartConfig(List<ChartEntry> entries, String label) {
        super(entries, label);

        mValueTextColor = Color.rgb(0, 0, 0);

        // mEntryCountStacks ends equal to entries.size(), for example 5 entries give 5; a null
        // list throws NullPointerException.
        mEntryCountStacks = 0;

        for (int i = 0; i < entries.size(); i++) {
            float[] vals = entries.get(i).values;
        }

        mEntryCountStacks = 0;

        for (int i = 0; i < entries.size(); i++) {
            float[] vals = entries.get(i).values;

            mEntryCountStacks++;
        }
    }

    /**
     * Updates the minimum and maximum values with the given entry.
     *
     * @param baseEntry
     */
    @Override
    protected final void calcMinMax(BaseEntry baseEntry) {
        // The cast comes before the null check: null passes through, but an entry of another type
        // throws ClassCastException.
        ChartEntry entry = (ChartEntry) baseEntry;

        // Entries with a NaN y are skipped entirely, so they neither move the bounds nor reach
        // accumulate.
        if (entry == null || Float.isNaN(entry.getY())) {
            return;
        }

        float[] vals = entry.values;

        // With minValue 2 and y = -1, minValue becomes -1 and maxValue changes only if y is above
        // it.
        if (entry.getY() < minValue) {
            minValue = entry.getY();
        }

        if (entry.getY() > maxValue) {
            maxValue = entry.getY();
        }
        accumulate(entry);
    }

    /**
     * the drawing mode; values above 1 enable multi mode
     */
    private int mode = 1;

    /**
     * the number of entries counted in the constructor
     */
    private int mEntryCountStacks;

    private int fillColor = Color.rgb(215, 215, 215);

    private String[] labels = new String[]{"Stack"};

    public float lineWidth = 0.0f;

    public int color = Color.BLACK;

    private int textSize = 120;

    @Override
    public final int getMode() {
        return mode;
    }

    @Override
    public final boolean isMultiMode() {
        // The default mode of 1 gives false; a mode of 2 or more gives true.
        return mode > 1;
    }

    @Override
    public final int getFillColor() {
        return fillColor;
    }

    @Override
    public final float getLineWidth() {
        return lineWidth;
    }

    @Override
    public final int getColor() {
        return color;
    }

    @Override
    public final int getTextSize() {
        return textSize;
    }

    @Override
    public final String[] getLabels() {
        return labels;
    }

}
