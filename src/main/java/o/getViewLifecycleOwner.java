package o;

/**
 * Owner of a lifecycle whose observers are bound to it.
 */
public interface getViewLifecycleOwner {
}
