// Stand-in for the chart library's data set with colours, carried under another name: it keeps its
// entries, its label and the colours its points are drawn with.
package app;

import java.util.ArrayList;
import java.util.List;

public class ColoredDataSet {
    private final List<DataPoint> entries;
    private final String label;
    private List<Integer> colors = new ArrayList<>();

    public ColoredDataSet(List<DataPoint> entries, String label) {
        this.entries = entries;
        this.label = label;
    }

    public List<Integer> getColors() {
        return colors;
    }

    public void setColors(List<Integer> colors) {
        this.colors = colors;
    }
}
