// Stand-in for MPAndroidChart's ChartInterface, under the name the app carried it as: what a renderer
// asks of its chart, the chart's data (with its entry count) and the most values it draws labels for.
package o;

public interface ChartDataProvider {
    Data getData();

    int getMaxVisibleCount();

    /** The chart's data, as the renderer reads it. */
    interface Data {
        int getEntryCount();
    }
}
