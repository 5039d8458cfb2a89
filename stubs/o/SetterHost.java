// Stand-in for a connected Play services API client, under the name the app carried it as
// (o.SetterHost): it gives the remote service that o.AnySetterApplier calls.
package o;

public interface SetterHost {
    Object getTarget();
}
