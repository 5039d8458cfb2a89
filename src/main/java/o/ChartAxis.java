package o;

/**
 * Settings of a chart axis.
 */
public final class ChartAxis {
    private ChartAxis() {
    }

    /**
     * The y axis a data set is plotted against.
     */
    public enum AxisDependency {
        LEFT,
        RIGHT
    }
}
