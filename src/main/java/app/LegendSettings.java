package app;

/**
 * Settings of a chart legend.
 */
public final class LegendSettings {
    private LegendSettings() {
    }

    /**
     * The form a data set shows in the legend.
     */
    public enum Shape {
        NONE,
        EMPTY,
        DEFAULT,
        SQUARE,
        CIRCLE,
        LINE
    }
}
