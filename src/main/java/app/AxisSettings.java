package app;

/**
 * Settings of a chart axis.
 */
public final class AxisSettings {
    private AxisSettings() {
    }

    /**
     * The side whose axis a data set is plotted against.
     */
    public enum Side {
        LEFT,
        RIGHT
    }
}
