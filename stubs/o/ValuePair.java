// Stand-in for androidx.core's Pair, under the name the animation code of o carried it as
// (o.ValuePair): the served Pair, first and second kept as given.
package o;

import androidx.core.util.Pair;

public class ValuePair<F, S> extends Pair<F, S> {
    public ValuePair(F first, S second) {
        super(first, second);
    }
}
