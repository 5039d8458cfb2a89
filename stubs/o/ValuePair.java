// Stand-in for androidx.core's Pair, under the name the animation and camera code of o carried it as
// (o.ValuePair): the served Pair, first and second kept as given; the camera code reads them as the
// completer and the value it waits to hand on.
package o;

import androidx.core.util.Pair;

public class ValuePair<F, S> extends Pair<F, S> {
    final F completer;
    final S value;

    public ValuePair(F first, S second) {
        super(first, second);
        this.completer = first;
        this.value = second;
    }
}
