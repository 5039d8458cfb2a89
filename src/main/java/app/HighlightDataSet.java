/*
 * Extends EntryDataSet with a highlight colour that ChartDataSet exposes; it starts as
 * Color.rgb(255, 187, 115), and subclasses may overwrite the protected field.
 */
package app;

import android.graphics.Color;

import java.util.List;

import o.ChartEntry;
import o.EntryDataSet;

public abstract class HighlightDataSet<T extends ChartEntry> extends EntryDataSet<T> implements ChartDataSet<T> {
    protected int mHighlightColor;

    public HighlightDataSet(List<T> list, String str) {
        super(list, str);
        this.mHighlightColor = Color.rgb(255, 187, 115);
    }

    @Override // app.ChartDataSet
    public final int getHighlightColor() {
        return this.mHighlightColor;
    }

}
