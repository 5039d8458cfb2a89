/*
 * Describes a set of chart entries of type T. It covers entry lookup by index, by coordinates or
 * by x value, and colours per index. It also covers value-label text settings, the axis side the
 * set belongs to, and the legend form's shape and size.
 */
package app;

import android.graphics.DashPathEffect;
import android.graphics.Typeface;

import java.util.List;

import o.ChartEntry;

public interface ChartDataSet<T extends ChartEntry> {
    int indexOf(T entry);

    T findEntry(float x, float y);

    ValueLabeler getValueLabeler();

    int getColor(int index);

    /** The colour that highlights of this set's entries are drawn in. */
    int getHighlightColor();

    T getEntryForIndex(int index);

    void setValueTextSize(float size);

    void setDrawValues(boolean enabled);

    int getValueTextColor(int index);

    List<T> getEntriesForX(float x);

    /**
     * The Rounding argument decides how an x value that falls between entries is resolved. The
     * two-argument findEntry leaves that choice to the implementation.
     */
    T findEntry(float x, float y, EntryLookup.Rounding rounding);

    Typeface getTypeface();

    void updateRange(float from, float to);

    void setValueLabeler(ValueLabeler labeler);

    PointOffset getIconsOffset();

    float getMinY();

    AxisSettings.Side getAxisSide();

    float getFormSize();

    float getFormLineWidth();

    List<Integer> getColors();

    LegendSettings.Shape getLegendShape();

    String getLabel();

    int getPrimaryColor();

    DashPathEffect createDashEffect();

    float getMaxY();

    int getEntryCount();

    float getValueTextSize();

    float getMaxX();

    float getMinX();

    boolean isVisible();

    boolean isHighlightEnabled();

    boolean isDrawValuesEnabled();

    boolean isDrawIconsEnabled();

    boolean needsValueLabeler();
}
