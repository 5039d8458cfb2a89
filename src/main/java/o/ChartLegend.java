package o;

/**
 * Settings of a chart legend.
 */
public final class ChartLegend {
    private ChartLegend() {
    }

    /**
     * Where a data set's form is drawn in the legend.
     */
    public enum ValuePosition {
        NONE,
        EMPTY,
        DEFAULT,
        SQUARE,
        CIRCLE,
        LINE
    }
}
