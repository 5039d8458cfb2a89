/*
 * An InstanceFactory whose create returns the object it was built with on every call and never
 * uses the container.
 */
package o;

public final class ConstantFactory implements InstanceFactory {
    private Object value;

    public ConstantFactory(Object value) {
        this.value = value;
    }

    @Override
    public final Object create(DependencyContainer container) {
        return this.value;
    }
}
