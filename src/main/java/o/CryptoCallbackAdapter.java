/*
 * Turns fingerprint compat callbacks into calls on the Listener held by a
 * BiometricCallbackProvider, converting a successful result into an androidx AuthenticationResult.
 */
package o;

import androidx.biometric.BiometricPrompt;

import java.security.Signature;

import javax.crypto.Cipher;
import javax.crypto.Mac;

final class CryptoCallbackAdapter extends FingerprintCompat.Callback {
    /**
     * Provider whose callback field receives every event.
     */
    final BiometricCallbackProvider drawable;

    CryptoCallbackAdapter(BiometricCallbackProvider provider) {
        this.drawable = provider;
    }

    @Override
    public final void onAuthenticationError(int i, CharSequence charSequence) {
        this.drawable.callback.onError(i, charSequence);
    }

    @Override
    public final void onAuthenticationHelp(int i, CharSequence charSequence) {
        // Only the help text reaches the listener; the help code i is dropped.
        this.drawable.callback.onHelp(charSequence);
    }

    @Override
    public final void onAuthenticationSucceeded(FingerprintCompat.Result result) {
        // Tried as cipher, then signature, then Mac; there is no identity credential branch, and a
        // null result or crypto object leaves this null.
        BiometricPrompt.CryptoObject cryptoObject = null;
        if (result != null) {
            FingerprintCompat.Crypto crypto = result.getCrypto();
            if (crypto != null) {
                Cipher cipher = crypto.getCipher();
                if (cipher != null) {
                    cryptoObject = new BiometricPrompt.CryptoObject(cipher);
                } else {
                    Signature signature = crypto.getSignature();
                    if (signature != null) {
                        cryptoObject = new BiometricPrompt.CryptoObject(signature);
                    } else {
                        Mac mac = crypto.getMac();
                        if (mac != null) {
                            cryptoObject = new BiometricPrompt.CryptoObject(mac);
                        }
                    }
                }
            }
        }
        // Type 2 is passed for every success, matching what the framework adapter reports below
        // API 29.
        this.drawable.callback.onSuccess(new BiometricPrompt.AuthenticationResult(cryptoObject, 2));
    }

    @Override
    public final void onAuthenticationFailed() {
        this.drawable.callback.onFailure();
    }
}
