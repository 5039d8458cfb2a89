package app;

/**
 * Marker interface with no members; it bounds LOAD_TOKEN_BIOMETRICS_ARGS in AsyncTokenClient.
 */
public interface LoadTokenBiometricsArgs {
}
