/*
 * Contract between a chart's data and the code that draws it: how values and legend forms are
 * styled, whether the set is enabled, which axis it is plotted against, its x and y bounds, and
 * lookups of entries by x value, by index or by entry.
 */
package o;

import android.graphics.DashPathEffect;
import android.graphics.Typeface;

import app.PointOffset;

import java.util.List;

/**
 * A chart data set: its entries and bounds, and how it is drawn.
 */
public interface IDataSet<T extends BaseEntry> {
    List<Integer> getColors();

    int getColor();

    int getColor(int index);

    String getLabel();

    boolean isDrawValues();

    void setValueFormatter(ValueFormatter formatter);

    ValueFormatter getValueFormatter();

    boolean isFormatterNull();

    void setTextSize(float size);

    int getValueColor(int index);

    Typeface getTypeface();

    float getTextSize();

    ChartLegend.ValuePosition getValuePosition();

    float getFormSize();

    float getFormLineWidth();

    DashPathEffect createDashEffect();

    void setEnabled(boolean enabled);

    boolean isEnabled();

    boolean isDrawInside();

    PointOffset getTextStyle();

    boolean isDrawLegend();

    ChartAxis.AxisDependency getAxisDependency();

    void calcMinMaxRange(float fromX, float toX);

    int getEntryCount();

    float getYMin();

    float getYMax();

    float getXMin();

    float getXMax();

    /**
     * Takes an Entry rather than T, so an entry of any data set type can be looked up.
     */
    int getEntryIndex(Entry entry);

    T getEntryForXValue(float x, float closestToY, EntryDataSet.Rounding rounding);

    /**
     * Same lookup as the one above, but without the rounding rule argument.
     */
    T getEntryForXValue(float x, float closestToY);

    T getEntryForIndex(int index);

    /**
     * Returns a list, unlike the single-entry lookups, because several entries can share one x
     * value.
     */
    List<T> getEntriesForXValue(float x);
}
