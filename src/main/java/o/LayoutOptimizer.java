/*
 * For each axis on which a widget is MATCH_PARENT and its container is not WRAP_CONTENT, fixes the
 * widget's anchor variables in the Solver to constant positions derived from the container's size.
 * It records resolution code 2 for that axis; axes not resolved here keep -1. A bit-mask test
 * helper sits alongside.
 */
package o;

public final class LayoutOptimizer {
    static boolean[] flags = new boolean[3];

    // Resolves a match-parent child directly against the bounds of its container.
    static void resolveDimensions(WidgetContainer container, Solver solver, Widget widget) {
        widget.horizontalResolution = -1;
        widget.verticalResolution = -1;
        if (!(container.dimensionBehaviors[0] == Widget.DimensionBehavior.WRAP_CONTENT || widget.dimensionBehaviors[0] != Widget.DimensionBehavior.MATCH_PARENT)) {
            int left = widget.leftAnchor.margin;
            // A container with visibility 8 counts as width 0. For example, width 400 with left
            // margin 10 and right margin 20 gives bounds 10 to 380.
            int right = (container.visibility == 8 ? 0 : container.width) - widget.rightAnchor.margin;
            widget.leftAnchor.variable = solver.createVariable(widget.leftAnchor);
            widget.rightAnchor.variable = solver.createVariable(widget.rightAnchor);
            solver.fixValue(widget.leftAnchor.variable, left);
            solver.fixValue(widget.rightAnchor.variable, right);
            widget.horizontalResolution = 2;
            widget.setHorizontalBounds(left, right);
        }
        if (!(container.dimensionBehaviors[1] == Widget.DimensionBehavior.WRAP_CONTENT || widget.dimensionBehaviors[1] != Widget.DimensionBehavior.MATCH_PARENT)) {
            int top = widget.topAnchor.margin;
            int bottom = (container.visibility != 8 ? container.height : 0) - widget.bottomAnchor.margin;
            widget.topAnchor.variable = solver.createVariable(widget.topAnchor);
            widget.bottomAnchor.variable = solver.createVariable(widget.bottomAnchor);
            solver.fixValue(widget.topAnchor.variable, top);
            solver.fixValue(widget.bottomAnchor.variable, bottom);
            // The baseline anchor is also fixed, at top plus baselineDistance, when that distance
            // is positive or the widget's visibility is 8.
            if (widget.baselineDistance > 0 || widget.visibility == 8) {
                widget.baselineAnchor.variable = solver.createVariable(widget.baselineAnchor);
                solver.fixValue(widget.baselineAnchor.variable, top + widget.baselineDistance);
            }
            widget.verticalResolution = 2;
            widget.setVerticalBounds(top, bottom);
        }
    }

    /**
     * True only when every bit of flag is set in value. For example, value 6 with flag 2 gives
     * true and with flag 3 gives false; flag 0 always gives true.
     */
    public static final boolean hasFlag(int value, int flag) {
        return (value & flag) == flag;
    }
}
