// Stand-in for the chart library's MPPointF, under the name the app carried it as: the point (in
// pixels) where a chart label is drawn.
package o;

public final class LabelPoint {
    public float x;
    public float y;
}
