// Stand-in for ConstraintLayout's solver widget (constraintlayout.core ConstraintWidget) as the app's copy
// of the layout optimiser reads it (o.Widget; the served constraintlayout keeps other names): its size,
// visibility, dimension behaviours, anchors and resolved bounds.
package o;

public class Widget {
    public enum DimensionBehavior {
        FIXED, WRAP_CONTENT, MATCH_CONSTRAINT, MATCH_PARENT
    }

    public final DimensionBehavior[] dimensionBehaviors = {DimensionBehavior.FIXED, DimensionBehavior.FIXED};
    public final Anchor leftAnchor = new Anchor();
    public final Anchor topAnchor = new Anchor();
    public final Anchor rightAnchor = new Anchor();
    public final Anchor bottomAnchor = new Anchor();
    public final Anchor baselineAnchor = new Anchor();
    public int width;
    public int height;
    public int visibility;
    public int baselineDistance;
    /** How each axis was resolved: -1 unresolved, 2 resolved directly against the container. */
    public int horizontalResolution = -1;
    public int verticalResolution = -1;
    public int x;
    public int y;

    public void setHorizontalBounds(int left, int right) {
        x = left;
        width = right - left;
    }

    public void setVerticalBounds(int top, int bottom) {
        y = top;
        height = bottom - top;
    }

    /** One side of a widget: its margin and the solver variable that holds its position. */
    public static class Anchor {
        public int margin;
        public Solver.Variable variable;
    }
}
