/*
 * Two-argument callback that casts its first argument to a setter host and applies the stored
 * property setter to that host's target. It then completes the second argument with a null result,
 * and arguments of the wrong types fail with ClassCastException.
 */
package o;

public final class AnySetterApplier implements BiCallback {
    public final PropertySetter setter;

    @Override
    public final void accept(Object obj, Object obj2) {
        SetterHost host = (SetterHost) obj;
        ArraySerializerBase arraySerializerBase = (ArraySerializerBase) obj2;
        int flags = RuntimeFlags.current;
        ((SetterTarget) host.getTarget()).apply(this.setter);
        arraySerializerBase.setResult(null);
    }

    public AnySetterApplier(PropertySetter setter) {
        this.setter = setter;
    }
}
