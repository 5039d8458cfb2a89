// Stand-in for ConstraintLayout's solver variable (SolverVariable; the served constraintlayout-solver
// keeps these members package-private), under the name the app carried it as: its id, how many rows use
// it, and the rows it is in.
package app;

import java.util.ArrayList;
import java.util.List;

public class Variable {
    public int id = -1;
    public int usageCount;
    private final List<Row> rows = new ArrayList<>();

    public final void addToRow(Row row) {
        for (Row each : rows) {
            if (each == row) {
                return;
            }
        }
        rows.add(row);
    }

    public final void removeFromRow(Row row) {
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i) == row) {
                rows.remove(i);
                return;
            }
        }
    }
}
