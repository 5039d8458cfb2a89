/*
 * Chained operation whose input and output types match, passing its operations straight to the
 * parent.
 */
package o;

import java.util.List;

abstract class SameTypeChain<T> extends ChainedOperation<T, T> {
    SameTypeChain(List<? extends Operation<T>> fs) {
        super(fs);
    }
}
