// Stand-in for the data-binding runtime's observable reference (the listener side of a
// WeakListener), under the name the app carried it as: BindingReference hands it the target to
// stop observing. Called members only.
package o;

public interface getNumberType<T> {
    /** Stops observing the target. */
    void RemoteActionCompatParcelizer(T target);
}
