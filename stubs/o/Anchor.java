// Stand-in for ConstraintLayout's ConstraintAnchor (solver internals), under the name the layout code of
// o carried it as: one edge of a widget, with the solver variable made for it.
package o;

public class Anchor {
    public enum Type {
        NONE, LEFT, TOP, RIGHT, BOTTOM, BASELINE, CENTER, CENTER_X, CENTER_Y
    }

    public final LayoutWidget owner;
    public final Type type;
    public LayoutWidget.Variable variable;

    public Anchor(LayoutWidget owner, Type type) {
        this.owner = owner;
        this.type = type;
    }
}
