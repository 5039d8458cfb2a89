/*
 * Orders SortItem objects so TrailingItem entries come last. The rest are ordered by their natural
 * sort key or, when an instantiator is present, by evaluating it on the pair. Both fields are
 * fixed at construction, so one comparator applies one rule for a whole sort.
 */
package o;

import java.util.Arrays;
import java.util.Comparator;

final class MergingSettableBeanProperty implements Comparator {
    final ComparisonContext bind;
    final JDKValueInstantiatorsArrayListInstantiator instantiator;

    MergingSettableBeanProperty(JDKValueInstantiatorsArrayListInstantiator instantiator, ComparisonContext disablingGesturesChecker) {
        this.instantiator = instantiator;
        this.bind = disablingGesturesChecker;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        SortItem first = (SortItem) obj;
        SortItem second = (SortItem) obj2;
        JDKValueInstantiatorsArrayListInstantiator instantiator = this.instantiator;
        ComparisonContext disablingGesturesChecker = this.bind;
        // Trailing items always sort after all other items
        if (first instanceof TrailingItem) {
            return second instanceof TrailingItem ? 0 : 1;
        } else {
            if (second instanceof TrailingItem) {
                return -1;
            }
            // Without an instantiator, the context is unused and the keys' own compareTo decides.
            if (instantiator == null) {
                return first.getSortKey().compareTo(second.getSortKey());
            }
            // Evaluates on the context and the list [first, second]. The numeric result goes
            // through normalize and is cast to int, and its sign gives the order.
            return (int) NumberDeserializersLongDeserializer.normalize(instantiator.evaluate(disablingGesturesChecker, Arrays.asList(new SortItem[]{first, second})).getValue().doubleValue());
        }
    }
}
