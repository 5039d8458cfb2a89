// Stand-in for the chart library's component base (MPAndroidChart's ComponentBase, not on Maven
// Central), under the name the app carried it as: the text size of a chart component, 10dp unless
// a component sets its own (o.LabelStyle, the description label, uses 8dp).
package o;

public class BaseStyle {
    public float textSize = Dimensions.toPixels(10.0f);
}
