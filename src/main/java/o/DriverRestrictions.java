/*
 * Shared singleton class reference whose provider always reports TargetModel as its target class.
 */
package o;

final class DriverRestrictions extends ClassReference implements ClassProvider {
    static final DriverRestrictions INSTANCE = new DriverRestrictions();

    protected DriverRestrictions() {
    }

    @Override
    public final Class<?> getTargetClass() {
        return TargetModel.class;
    }
}
