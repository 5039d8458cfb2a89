/*
 * Serializable optional. wrap gives a present value and empty gives one shared absent instance;
 * subclasses must be in this package.
 */
package o;

import java.io.Serializable;

public abstract class OptionalValue implements Serializable {
    public abstract Object getValue();

    public abstract boolean isEmpty();

    OptionalValue() {
    }

    public static OptionalValue wrap(Object obj) {
        return new PresentValue(obj);
    }

    public static OptionalValue empty() {
        return AbsentValue.INSTANCE;
    }
}
