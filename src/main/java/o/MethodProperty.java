/*
 * Callable that builds a new StdKeyDeserializerStringKD on every call. It reads regular.value at
 * call time, not at construction.
 */
package o;

import java.util.concurrent.Callable;

public final class MethodProperty implements Callable {
    public final PropertyValueRegular regular;

    public MethodProperty(PropertyValueRegular propertyValueRegular) {
        this.regular = propertyValueRegular;
    }

    @Override
    public final Object call() {
        return new StdKeyDeserializerStringKD(this.regular.value);
    }
}
