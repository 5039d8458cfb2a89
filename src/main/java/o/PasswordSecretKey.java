/*
 * Secret key that also exposes its password as a char array and can be destroyed.
 */
package o;

import javax.crypto.SecretKey;
import javax.security.auth.Destroyable;

public interface PasswordSecretKey extends SecretKey, Destroyable {
    public abstract char[] getPassword();
}
