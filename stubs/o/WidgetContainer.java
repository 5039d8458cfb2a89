// Stand-in for ConstraintLayout's ConstraintWidgetContainer (solver internals), under the name the layout
// code of o carried it as: the widget that holds the others.
package o;

import java.util.ArrayList;

public class WidgetContainer extends LayoutWidget {
    public final ArrayList<LayoutWidget> children = new ArrayList<>();
}
