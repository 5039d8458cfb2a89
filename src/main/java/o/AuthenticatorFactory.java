/*
 * Builds the Capability for an authenticator type id, choosing by that id and the running API
 * level and passing the shared CipherProvider to each real authenticator. Fingerprint ids go
 * through a compat helper. Biometric ids on API 29 or newer use BiometricManager. Any other case
 * on API 23 or newer falls back to FingerprintManager together with KeyguardManager, and below API
 * 23 the shared no-op capability is returned.
 */
package o;

import android.app.KeyguardManager;
import android.content.Context;
import android.hardware.biometrics.BiometricManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;

import hr.telleza.android.crypto.CipherProvider;

public final class AuthenticatorFactory {

    public static AuthenticatorFactory instance;

    private final Context context;
    private final CipherProvider source;
    private final AuthenticatorBehavior behavior;

    public AuthenticatorFactory(
            final Context context,
            final CipherProvider source,
            final AuthenticatorBehavior behavior
    ) {
        this.context = context;
        this.source = source;
        this.behavior = behavior;
    }

    public final Capability getCapability(int id) throws ErrorCodeException {

        // Fingerprint through the compat helper; a missing class is reported as error -196
        if (id == AuthenticatorType.FINGERPRINT) {
            try {
                if (Build.VERSION.SDK_INT >= 23) {
                    final FingerprintHelper.Delegate callback = new FingerprintHelper.Delegate(context);
                    return new FingerprintCompatAuthenticator(new FingerprintHelper(callback), source);
                }
                // A fingerprint id below API 23 gets the memberless no-op singleton instead of an
                // authenticator.
                return NoOpCapability.INSTANCE;
            } catch (final NoClassDefFoundError er) {
                throw new ErrorCodeException(-196);
            }
        }

        // Both biometric conditions hold on API 30 and above, so this check must come first:
        // BIOMETRIC on API 31 yields the Api30 class, and on API 29 it reaches the next branch.
        if (Build.VERSION.SDK_INT >= 30 && id == AuthenticatorType.BIOMETRIC) {
            return new BiometricAuthenticatorApi30((BiometricManager) BiometricManager.class.cast(context.getSystemService("biometric")), source);
        }

        if (Build.VERSION.SDK_INT >= 29 && id == AuthenticatorType.BIOMETRIC) {
            return new BiometricAuthenticatorApi29((BiometricManager) BiometricManager.class.cast(context.getSystemService("biometric")), source);
        }


        // API 23 or newer
        if (Build.VERSION.SDK_INT >= 23) {
            // Use FingerprintManager
            return new FingerprintAuthenticator(source, (FingerprintManager) FingerprintManager.class.cast(context.getSystemService("fingerprint")), (KeyguardManager) KeyguardManager.class.cast(context.getSystemService("keyguard")));
        }

        // In other cases return the no-op capability.
        return NoOpCapability.INSTANCE;
    }
}
