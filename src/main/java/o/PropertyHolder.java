package o;

/**
 * Holds the properties that are bound to a settable property.
 */
public interface PropertyHolder {
    /** Applies an activity with its saved state and extras (o.SettableAnyProperty calls it). */
    void apply(android.app.Activity activity, android.os.Bundle savedState, android.os.Bundle extras);

    /** Lifecycle calls o.LifecycleDelegateHost passes on to its delegate. */
    void onCreate(android.os.Bundle savedState);

    android.view.View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container,
            android.os.Bundle savedState);

    void onStart();

    void onResume();

    void onPause();

    void onStop();

    void onDestroyView();

    void onDestroy();

    void onLowMemory();

    void onSaveInstanceState(android.os.Bundle outState);
}
