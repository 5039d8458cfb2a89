// Stand-in for a named function of the measurement SDK's script engine, under the name the app carried it
// as (o.JDKValueInstantiatorsArrayListInstantiator): evaluated in a scope with a list of arguments, it
// answers a value (a sort's compare function answers a number).
package o;

import java.util.List;

public abstract class JDKValueInstantiatorsArrayListInstantiator {
    protected final String name;

    protected JDKValueInstantiatorsArrayListInstantiator(String name) {
        this.name = name;
    }

    public final String getName() {
        return name;
    }

    public abstract SortItem evaluate(ComparisonContext context, List<SortItem> arguments);
}
