// Stand-in for ConstraintLayout's linear system (constraintlayout.core LinearSystem) as the app's copy of
// the layout optimiser uses it (o.Solver): a variable for each anchor, and values fixed on them.
package o;

import java.util.HashMap;
import java.util.Map;

public class Solver {
    private final Map<Widget.Anchor, Variable> variables = new HashMap<>();

    /** The anchor's variable, made the first time it is asked for. */
    public Variable createVariable(Widget.Anchor anchor) {
        Variable variable = variables.get(anchor);
        if (variable == null) {
            variable = new Variable();
            variables.put(anchor, variable);
        }
        return variable;
    }

    public void fixValue(Variable variable, int value) {
        variable.value = value;
        variable.fixed = true;
    }

    /** A solver variable: its value, and whether it has been fixed. */
    public static class Variable {
        public int value;
        public boolean fixed;
    }
}
