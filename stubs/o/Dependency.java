// Stand-in for a dependency that Play services' measurement runner is built with (carried under the
// name o.Dependency); o.MeasurementRunnerFactory takes two from providers and passes them on.
package o;

public class Dependency {
}
