package app;

/**
 * A chart data set that also supplies the color used for highlights.
 */
public interface HighlightDataSet<T extends ChartEntry> extends ChartDataSet<T> {
    int getHighlightColor();
}
