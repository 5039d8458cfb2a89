/*
 * Declares one check that decides whether a freshly generated secret key is acceptable to use.
 */
package hr.telleza.android.crypto;

import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;

import javax.crypto.SecretKey;

public interface KeyChecker {

    boolean checkKey(SecretKey secretKey) throws NoSuchAlgorithmException, NoSuchProviderException;
}
