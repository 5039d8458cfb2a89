package o;

/**
 * The lifecycle of the app as a whole, as an AppLifecycleOwner hands it out.
 */
public abstract class BottomSheetBehavior {
}
