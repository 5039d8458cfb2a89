/*
 * Levels of secure key storage, each carrying a fixed integer code running from 0 for none to 2
 * for StrongBox.
 */
package hr.telleza.android.crypto;

public enum SecureStorageType {
    NONE(0),
    TRUSTED_EXECUTION_ENVIRONMENT(1),
    STRONGBOX(2);
    
    public final int code;

    SecureStorageType(int i) {
        this.code = i;
    }
}
