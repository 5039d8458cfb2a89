/*
 * Checked exception with no message that generateKeyWithSpec throws when a generated key fails its
 * KeyChecker test.
 */
package hr.telleza.android.crypto;

public final class KeyGenerationException extends Exception {
}
