package app;

/**
 * The biometric side of a token storage (enabling, loading and removing biometrics), typed with
 * the type arguments of the AsyncTokenClient it comes from.
 */
public interface BiometricsOperations<TOKEN_WRAPPER extends TokenWrapper<?>, REMOVE_BIOMETRICS_ARGS extends RemoveBiometricsArgs, ENABLE_BIOMETRICS_ARGS extends TokenArgs, LOAD_TOKEN_BIOMETRICS_ARGS extends LoadTokenBiometricsArgs> {
}
