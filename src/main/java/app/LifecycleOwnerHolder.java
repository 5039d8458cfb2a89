package app;

/**
 * Holder of a lifecycle owner, supplied by a HolderProvider.
 */
public interface LifecycleOwnerHolder {
}
