/*
 * Holds the styling and per-set settings of one chart data set: fill and value-text colors, label,
 * value formatter, text size, legend form and axis side, read by the chart through the IDataSet
 * getters. The constructor seeds each color list with one default, and the indexed color getters
 * wrap the index with modulo, so a short list cycles over any number of entries. A missing
 * formatter falls back to a shared default instead of returning null.
 */
package o;

import app.PointOffset;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Typeface;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseDataSet<T extends BaseEntry> implements IDataSet<T> {
    private Typeface typeface;
    private transient ValueFormatter valueFormatter;
    private String label = "DataSet";
    private float textSize = 17.0f;
    /**
     * NaN marks "not set" here and in formSize, so callers must test with Float.isNaN rather than
     * comparing to a number.
     */
    private float formLineWidth = Float.NaN;
    private PointOffset textStyle = new PointOffset();
    private ChartLegend.ValuePosition valuePosition = ChartLegend.ValuePosition.DEFAULT;

    public BaseDataSet() {

        // Field initializers, including the colors = null declaration further down, run before
        // this body, so the lists assigned here are the ones that remain.
        colors = new ArrayList<Integer>();
        valueColors = new ArrayList<Integer>();

        // default color
        colors.add(Color.rgb(140, 234, 255));
        valueColors.add(Color.BLACK);
    }

    /**
     * Creates a DataSet object with the given label.
     *
     * @param label
     */
    public BaseDataSet(String label) {
        // Calling this() first installs the default colors, and only then is the default label
        // overwritten.
        this();
        this.label = label;
    }

    /**
     * All the colors that are used for this DataSet. Colors are reused as
     * soon as the number of Entries the DataSet represents is higher than the size of the colors array.
     */
    public List<Integer> colors = null;

    /**
     * the colors used for the value text, reused the same way as the colors above
     */
    private List<Integer> valueColors = null;

    private DashPathEffect formLineDashEffect = null;
    public ChartAxis.AxisDependency axisDependency = ChartAxis.AxisDependency.LEFT;
    /**
     * Flag that indicates if this DataSet is enabled or not.
     */
    public boolean enabled = true;
    private boolean drawInside = true;
    private float formSize = Float.NaN;

    private boolean drawValues = true;

    private boolean drawLegend = true;

    @Override
    public final List<Integer> getColors() {
        return colors;
    }

    @Override
    public final int getColor() {
        // Requires a non-empty list; an empty one throws IndexOutOfBoundsException.
        return colors.get(0);
    }

    @Override
    public final int getColor(int index) {
        // With three colors, index 7 gives 7 % 3 = 1, the second color; an empty list makes the
        // modulo divide by zero and throw ArithmeticException.
        return colors.get(index % colors.size());
    }

    /**
     * Replaces all colors of this DataSet with the given color.
     *
     * @param color
     */
    public final void setColor(int color) {
        // colors is public and can be set to null from outside, so the list is rebuilt before
        // clearing.
        if (colors == null) {
            colors = new ArrayList<Integer>();
        }
        colors.clear();
        colors.add(color);
    }

    @Override
    public final String getLabel() {
        return label;
    }

    @Override
    public final boolean isDrawValues() {
        return drawValues;
    }

    @Override
    public final void setValueFormatter(ValueFormatter formatter) {
        // A null formatter is ignored and the previous one kept; resetting to the default is not
        // possible through this setter.
        if (formatter == null) {
            return;
        } else {
            valueFormatter = formatter;
        }
    }

    @Override
    public final ValueFormatter getValueFormatter() {
        if (valueFormatter == null) {
            // The default is returned but not stored, so isFormatterNull stays true until a
            // formatter is set.
            return Defaults.getDefaultValueFormatter();
        }
        return valueFormatter;
    }

    @Override
    public final boolean isFormatterNull() {
        return valueFormatter == null;
    }

    @Override
    public final void setTextSize(float size) {
        // The stored size is the result of Defaults.convertDp, so getTextSize returns the
        // converted value, not the argument passed here.
        textSize = Defaults.convertDp(size);
    }

    @Override
    public final int getValueColor(int index) {
        // Same wrapping as getColor(int); with only the default black entry, every index yields
        // black.
        return valueColors.get(index % valueColors.size());
    }

    @Override
    public final Typeface getTypeface() {
        return typeface;
    }

    @Override
    public final float getTextSize() {
        return textSize;
    }

    @Override
    public final ChartLegend.ValuePosition getValuePosition() {
        return valuePosition;
    }

    @Override
    public final float getFormSize() {
        return formSize;
    }

    @Override
    public final float getFormLineWidth() {
        return formLineWidth;
    }

    @Override
    public final DashPathEffect createDashEffect() {
        // Returns the stored effect, which is null unless assigned; no new effect is built here.
        return formLineDashEffect;
    }

    @Override
    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final boolean isEnabled() {
        return enabled;
    }

    @Override
    public final boolean isDrawInside() {
        return drawInside;
    }

    @Override
    public final PointOffset getTextStyle() {
        return textStyle;
    }

    @Override
    public final boolean isDrawLegend() {
        return drawLegend;
    }

    @Override
    public final ChartAxis.AxisDependency getAxisDependency() {
        return axisDependency;
    }
}
