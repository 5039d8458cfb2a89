/*
 * Adapts framework biometric prompt callbacks to a Listener and rebuilds each success as an
 * androidx AuthenticationResult with a crypto object and an authentication type. CallbackFactory
 * wraps a Listener in a framework callback. CryptoCallbackAdapter does the same for the
 * fingerprint path, reaching the listener through this provider's callback field. Listener's
 * methods do nothing, so a subclass overrides only the events it needs.
 */
package o;

import android.hardware.biometrics.BiometricPrompt;
import android.os.Build;
import android.security.identity.IdentityCredential;

import java.security.Signature;

import javax.crypto.Cipher;
import javax.crypto.Mac;

final class BiometricCallbackProvider {
    /**
     * Slots for the framework callback and the fingerprint callback; the constructor sets neither.
     */
    BiometricPrompt.AuthenticationCallback authenticationCallback;
    FingerprintCompat.Callback cryptoCallback;
    /**
     * Target of every event the fingerprint adapter forwards.
     */
    final Listener callback;

    static class CallbackFactory {
        /**
         * Errors and failures pass straight through to the listener; help events are dropped here,
         * while CryptoCallbackAdapter forwards them.
         */
        static BiometricPrompt.AuthenticationCallback createCallback(final Listener listener) {
            return new BiometricPrompt.AuthenticationCallback() {
                @Override
                public final void onAuthenticationError(int i, CharSequence errString) {
                    listener.onError(i, errString);
                }

                @Override
                public final void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult authenticationResult) {
                    // The first non-null primitive wins, tried as cipher, then signature, then
                    // Mac, then identity credential; a null result, a null crypto object or no
                    // primitive leaves this null.
                    androidx.biometric.BiometricPrompt.CryptoObject compatCryptoObject = null;
                    if (authenticationResult != null) {
                        BiometricPrompt.CryptoObject cryptoObject = authenticationResult.getCryptoObject();
                        if (cryptoObject != null) {
                            Cipher cipher = CryptoObjectUnwrapper.Primitives.getCipher(cryptoObject);
                            if (cipher != null) {
                                compatCryptoObject = new androidx.biometric.BiometricPrompt.CryptoObject(cipher);
                            } else {
                                Signature signature = CryptoObjectUnwrapper.Primitives.getSignature(cryptoObject);
                                if (signature != null) {
                                    compatCryptoObject = new androidx.biometric.BiometricPrompt.CryptoObject(signature);
                                } else {
                                    Mac mac = CryptoObjectUnwrapper.Primitives.getMac(cryptoObject);
                                    if (mac != null) {
                                        compatCryptoObject = new androidx.biometric.BiometricPrompt.CryptoObject(mac);
                                    } else if (Build.VERSION.SDK_INT >= 30) {
                                        IdentityCredential credential = CryptoObjectUnwrapper.Credentials.getIdentityCredential(cryptoObject);
                                        if (credential != null) {
                                            compatCryptoObject = new androidx.biometric.BiometricPrompt.CryptoObject(credential);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // API 30 and up read the type from the result, or -1 without one; API 29 gets
                    // -1; anything older gets 2, so API 28 yields 2, the same type
                    // CryptoCallbackAdapter reports for every success.
                    int authenticationType;
                    if (Build.VERSION.SDK_INT >= 30) {
                        if (authenticationResult != null) {
                            authenticationType = AuthenticationTypes.getAuthenticationType(authenticationResult);
                        } else {
                            authenticationType = -1;
                        }
                    } else if (Build.VERSION.SDK_INT != 29) {
                        authenticationType = 2;
                    } else {
                        authenticationType = -1;
                    }
                    listener.onSuccess(new androidx.biometric.BiometricPrompt.AuthenticationResult(compatCryptoObject, authenticationType));
                }

                @Override
                public final void onAuthenticationFailed() {
                    listener.onFailure();
                }

                @Override
                public final void onAuthenticationHelp(int i, CharSequence charSequence) {
                }
            };
        }
    }

    /**
     * Kept apart so the API 30 method is reached only behind the SDK check at its call site.
     */
    static class AuthenticationTypes {
        static int getAuthenticationType(BiometricPrompt.AuthenticationResult authenticationResult) {
            return authenticationResult.getAuthenticationType();
        }
    }

    static class Listener {
        void onFailure() {
        }

        void onError(int i, CharSequence charSequence) {
        }

        void onSuccess(androidx.biometric.BiometricPrompt.AuthenticationResult result) {
        }

        void onHelp(CharSequence charSequence) {
        }
    }

    BiometricCallbackProvider(Listener listener) {
        this.callback = listener;
    }
}
