package o;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public abstract class ValueAnnotationSet<V, O> implements ValueContainer<V, O> {

    public final List<ValueEntry<V>> values;

    ValueAnnotationSet(V value) {
        // A single value is wrapped in a one-element immutable list.
        this(Collections.singletonList(new ValueEntry<V>(value)));
    }

    ValueAnnotationSet(List<ValueEntry<V>> annotationsList) {
        this.values = annotationsList;
    }

    @Override
    public List<ValueEntry<V>> getValues() {
        return values;
    }

    @Override
    public boolean isEmpty() {
        return values.isEmpty()
                || (values.size() == 1
                && values.get(0).first == null
                && values.get(0).second == null
                && values.get(0).third == null);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // An empty list renders as an empty string.
        if (!values.isEmpty()) {
            sb.append("values=");
            sb.append(Arrays.toString(values.toArray()));
        }
        return sb.toString();
    }

}
