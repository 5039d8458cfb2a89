// Stand-in for ConstraintLayout's ConstraintWidget (solver internals), under the name the layout code of
// o carried it as (o.AxisState, the Guideline): a widget with its anchors, position, size and parent.
// Its Variable and Row are the solver's SolverVariable and ArrayRow. Called members only.
package o;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class LayoutWidget {
    public enum SizeMode {
        FIXED, WRAP_CONTENT, MATCH_CONSTRAINT, MATCH_PARENT
    }

    public final Anchor leftAnchor = new Anchor(this, Anchor.Type.LEFT);
    public final Anchor topAnchor = new Anchor(this, Anchor.Type.TOP);
    public final Anchor rightAnchor = new Anchor(this, Anchor.Type.RIGHT);
    public final Anchor bottomAnchor = new Anchor(this, Anchor.Type.BOTTOM);
    public final Anchor baselineAnchor = new Anchor(this, Anchor.Type.BASELINE);
    public final Anchor centerAnchor = new Anchor(this, Anchor.Type.CENTER);
    /** The anchors taking part in solving. */
    public final ArrayList<Anchor> anchorList = new ArrayList<>();
    /** Left, right, top, bottom, baseline and center, by index. */
    public final Anchor[] anchorSlots = {leftAnchor, rightAnchor, topAnchor, bottomAnchor, baselineAnchor, centerAnchor};
    public final SizeMode[] sizeModes = {SizeMode.FIXED, SizeMode.FIXED};
    public LayoutWidget parent;
    public int visibility;
    public int x;
    public int y;
    public int width;
    public int height;

    public LayoutWidget() {
        for (Anchor anchor : anchorSlots) {
            anchorList.add(anchor);
        }
    }

    public void setX(int x) {
        this.x = x;
    }

    public void setY(int y) {
        this.y = y;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public Anchor getAnchor(Anchor.Type type) {
        switch (type) {
            case LEFT:
                return leftAnchor;
            case TOP:
                return topAnchor;
            case RIGHT:
                return rightAnchor;
            case BOTTOM:
                return bottomAnchor;
            case BASELINE:
                return baselineAnchor;
            case CENTER:
                return centerAnchor;
            default:
                return null;
        }
    }

    public boolean isHelper() {
        return false;
    }

    /** Reads the solved values back into the widget. */
    public void updateFromSolver() {
    }

    /** Adds the widget's constraints to the solver. */
    public void addToSolver(Solver solver) {
    }

    /** Stand-in for the solver's SolverVariable: one unknown and its solved value. */
    public static class Variable {
        public float value;
    }

    /** Stand-in for the solver's ArrayRow: a linear sum of variables with their weights, plus a constant. */
    public static class Row {
        public final Map<Variable, Float> terms = new LinkedHashMap<>();
        public float constant;
        public int strength;
    }
}
