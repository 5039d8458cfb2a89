package o;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A chain of operations on input values of type I, giving values of type O; it keeps the operations
 * it is made of, in their order.
 */
abstract class ChainedOperation<I, O> {
    final List<Operation<I>> operations;

    ChainedOperation(List<? extends Operation<I>> operations) {
        this.operations = Collections.unmodifiableList(new ArrayList<>(operations));
    }
}
