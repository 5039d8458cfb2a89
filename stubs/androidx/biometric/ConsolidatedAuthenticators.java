package androidx.biometric;

/**
 * Stand-in for the access to androidx.biometric's package-private authenticator consolidation: hands
 * on to the served AuthenticatorUtils.getConsolidatedAuthenticators for callers outside the package.
 */
public final class ConsolidatedAuthenticators {
    private ConsolidatedAuthenticators() {
    }

    /** The authenticator bits the prompt allows, given its crypto object (may be null). */
    public static int of(BiometricPrompt.PromptInfo info, BiometricPrompt.CryptoObject crypto) {
        return AuthenticatorUtils.getConsolidatedAuthenticators(info, crypto);
    }
}
