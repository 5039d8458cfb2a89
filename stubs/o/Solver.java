// Stand-in for ConstraintLayout's LinearSystem (solver internals), under the name the layout code of o
// carried it as: it makes one variable per anchor and keeps the rows (constraints) added to it. It does
// not solve them.
package o;

import java.util.ArrayList;
import java.util.List;

public class Solver {
    public final List<LayoutWidget.Row> rows = new ArrayList<>();

    /** The variable of the anchor, made on first use. */
    public LayoutWidget.Variable createVariable(Anchor anchor) {
        if (anchor == null) {
            return null;
        }
        if (anchor.variable == null) {
            anchor.variable = new LayoutWidget.Variable();
        }
        return anchor.variable;
    }

    public LayoutWidget.Row createRow() {
        return new LayoutWidget.Row();
    }

    public void addConstraint(LayoutWidget.Row row) {
        rows.add(row);
    }

    /** a = b + margin. */
    public void addEquality(LayoutWidget.Variable a, LayoutWidget.Variable b, int margin, int strength) {
        LayoutWidget.Row row = createRow();
        row.terms.put(a, 1.0f);
        row.terms.put(b, -1.0f);
        row.constant = margin;
        row.strength = strength;
        addConstraint(row);
    }

    /** a >= b + margin; kept as a row like the equalities. */
    public void addGreaterThan(LayoutWidget.Variable a, LayoutWidget.Variable b, int margin, int strength) {
        LayoutWidget.Row row = createRow();
        row.terms.put(a, 1.0f);
        row.terms.put(b, -1.0f);
        row.constant = margin;
        row.strength = strength;
        addConstraint(row);
    }
}
