package app;

/**
 * Marker interface with no members; it bounds REMOVE_BIOMETRICS_ARGS in AsyncTokenClient.
 */
public interface RemoveBiometricsArgs {
}
