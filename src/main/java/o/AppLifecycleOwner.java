/*
 * Contract for an object that exposes its lifecycle object and can be reset.
 */
package o;

public interface AppLifecycleOwner {
    BottomSheetBehavior getLifecycle();

    void reset();
}
