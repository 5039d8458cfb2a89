/*
 * Immutable grouping of a property reference, a count and a binding target, all set once by the
 * constructor with no validation.
 */
package o;

public final class PropertyBinding {
    public final int count;
    public final PropertyRef property;

    public final BindingTarget target;

    public PropertyBinding(PropertyRef property, int count, BindingTarget target) {
        this.property = property;
        this.count = count;
        this.target = target;
    }
}
