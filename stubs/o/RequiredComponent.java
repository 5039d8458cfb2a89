// Stand-in for a Firebase component the app checks for on its registry, under the name the app carried
// it as (o.RequiredComponent); o.ArgumentsState asks only whether one is registered.
package o;

public interface RequiredComponent {
}
