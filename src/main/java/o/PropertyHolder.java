package o;

/**
 * Holds the properties that are bound to a settable property.
 */
public interface PropertyHolder {
    /** Applies an activity with its saved state and extras (o.SettableAnyProperty calls it). */
    void apply(android.app.Activity activity, android.os.Bundle savedState, android.os.Bundle extras);
}
