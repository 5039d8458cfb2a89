/*
 * Holds a change flag, a set of listeners, a string-keyed map of tracked values, and a comparator
 * that ranks string-float pairs.
 */
package o;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class ValueRegistry {
    public boolean hasChanged = false;
    public final Set<Listener> listeners = new CompactSet();
    // Orders pairs by their float value, highest first.
    private final Comparator<ValuePair<String, Float>> comparator = new Comparator<ValuePair<String, Float>>() {
        @Override
        public final int compare(ValuePair<String, Float> left, ValuePair<String, Float> right) {
            float floatValue = ((Float) right.second).floatValue();
            float floatValue2 = ((Float) left.second).floatValue();
            // The right value is compared with the left to get descending order; for example left
            // 0.2 and right 0.7 returns 1, which puts right first, and a NaN compares equal to
            // everything.
            if (floatValue > floatValue2) {
                return 1;
            }
            if (floatValue2 > floatValue) {
                return -1;
            }
            return 0;
        }
    };
    public final Map<String, TrackedValue> values = new HashMap();

    /**
     * Type of the members of listeners; it declares no methods.
     */
    public interface Listener {
    }
}
