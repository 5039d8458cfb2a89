// Stand-in for ConstraintLayout's solver cache (Cache; the served constraintlayout-solver keeps its
// members package-private), under the name the app carried it as: the variables by id.
package app;

public class VariableCache {
    public Variable[] indexedVariables = new Variable[32];
}
