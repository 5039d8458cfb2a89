package internal;

/**
 * Stand-in for the data-binding runtime's Observable (not served), under the name the app carried it as:
 * an object whose property changes are told to the callbacks added to it.
 */
public interface PropertyObservable {
    /** Adds a property-changed callback. */
    void write(Callback callback);

    void removeCallback(Callback callback);

    /** Told of a change to one property of the sender, or to all of them (id 0). */
    abstract class Callback {
        public abstract void onPropertyChanged(PropertyObservable sender, int propertyId);
    }
}
