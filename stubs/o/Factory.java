// Stand-in for the injection factory type of Firebase/Play services (carried under the name o.Factory):
// hands out a new value on each get(), as o.MeasurementRunnerFactory does.
package o;

public interface Factory<T> {
    Object get();
}
