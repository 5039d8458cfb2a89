// Stand-in for ConstraintLayout's solver widget container (ConstraintWidgetContainer) as the app's copy of
// the layout optimiser reads it (o.WidgetContainer): a widget that holds others.
package o;

public class WidgetContainer extends Widget {
}
