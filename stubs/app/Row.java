// Stand-in for ConstraintLayout's solver row (ArrayRow; the served constraintlayout-solver keeps these
// members package-private), under the name the app carried it as: the variable the row defines and its
// coefficients (Row.Variables).
package app;

public class Row {
    public Variable variable;
    public Variables variables;

    /** The coefficients of a row, by variable. */
    public interface Variables {
        int getCurrentSize();

        Variable getVariable(int index);

        float getVariableValue(int index);

        boolean contains(Variable variable);

        float get(Variable variable);

        void clear();

        void put(Variable variable, float value);

        float remove(Variable variable, boolean removeFromMap);

        void add(Variable variable, float value, boolean removeFromMap);

        float applyRow(Row row, boolean removeFromMap);

        void invert();

        void divideBy(float scale);
    }
}
