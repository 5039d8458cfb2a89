/*
 * Maps each protection code to the cipher that handles entries stored under it, and is built once
 * from up to three keys. Readers ask it for the length handler, the human-readable handler or the
 * handler for an entry's own code. The pin-based handlers are registered only when a pin key is
 * given, and the same choice sets which sign of protection code matchesPolarity accepts. After
 * close, every lookup and polarity check throws StorageException(17).
 */
package hr.telleza.android.crypto;

import java.util.HashMap;
import java.util.Map;

import common.EncryptionKey;
import common.EntryCipher;
import common.StorageEntry;
import common.StorageException;

public final class KeyProtectionRegistry implements AutoCloseable {
    /**
     * Set by close; checked before each lookup so a closed registry cannot hand out ciphers.
     */
    private Boolean closed = false;
    /**
     * True exactly when the constructor received a non-null pin key.
     */
    private boolean pinEnabled;
    private Map<ProtectionCode, EntryCipher> handlers;

    /**
     * With a pin key only positive codes match, and without one only negative codes match. A code
     * of zero matches in neither mode.
     */
    final boolean matchesPolarity(StorageEntry readResult) throws StorageException {
        if (this.closed) {
            throw new StorageException(17);
        }
        byte code = readResult.protection.getCode();
        return this.pinEnabled ? code > 0 : code < 0;
    }

    @Override
    public final void close() {
        Map<ProtectionCode, EntryCipher> map = this.handlers;
        if (map != null) {
            for (EntryCipher encryptionAlgorithm : map.values()) {
            }
        }
        // The registry is marked closed whether or not a handler map exists.
        this.closed = true;
    }

    final EntryCipher getLengthHandler() throws StorageException {
        return findHandler(ProtectionType.lengthWithLocalPasswordWithoutDeviceFingerprint);
    }

    final EntryCipher getHandler(ProtectionCode protection) throws StorageException {
        return findHandler(protection);
    }

    final EntryCipher getHumanReadableHandler() throws StorageException {
        return findHandler(ProtectionType.humanReadableDataWithLocalPasswordWithoutDeviceFingerprint);
    }

    /**
     * The code's absolute value is used, so a positive code and its negative form, such as 3 and
     * -3, reach the same handler. The absolute value of -128 does not fit in a byte and casts back
     * to -128.
     */
    private EntryCipher findHandler(ProtectionCode protection) throws StorageException {
        if (this.closed) {
            throw new StorageException(17);
        }
        byte byteValue = (byte) Math.abs((int) protection.getCode());
        // Throws StorageException(-1) for an unknown code inside -9..9, before the map is
        // consulted.
        ProtectionCode findProtection = StringDecryptor.findProtection(byteValue);
        Map<ProtectionCode, EntryCipher> map = this.handlers;
        if (map.containsKey(findProtection)) {
            return map.get(findProtection);
        }
        // A code outside -9..9 with no registered handler falls back to the skip handler. One
        // inside that range with no handler throws StorageException(15).
        if (byteValue < -9 || byteValue > 9) {
            return this.handlers.get(ProtectionType.skip);
        }
        throw new StorageException(15);
    }

    /**
     * Passing a null pin key here gives the same registry as the single-key factory.
     */
    public static KeyProtectionRegistry create(EncryptionKey localEncryption, EncryptionKey pinEncryption, EncryptionKey appIdEncryption) {
        return new KeyProtectionRegistry(localEncryption, pinEncryption, appIdEncryption);
    }

    /**
     * The resulting registry has no pin handlers and pinEnabled false, so pin-protected codes
     * inside -9..9 fail in findHandler.
     */
    public static KeyProtectionRegistry create(EncryptionKey localEncryption) {
        return new KeyProtectionRegistry(localEncryption, null, null);
    }

    /**
     * The local key is shared by the fingerprint-bound handlers. The application-id key is used
     * only when a pin key is present. The none, rsaPublicDecryption and skip codes all map to the
     * one IdentityCodec instance.
     */
    private KeyProtectionRegistry(EncryptionKey localEncryption, EncryptionKey pinEncryption, EncryptionKey appIdEncryption) {
        this.pinEnabled = pinEncryption != null;
        this.handlers = new HashMap();
        this.handlers.put(ProtectionType.none, IdentityCodec.getInstance());
        if (pinEncryption != null) {
            this.handlers.put(ProtectionType.withPinWithoutDeviceFingerPrint, new CredentialStore(pinEncryption, true));
            this.handlers.put(ProtectionType.withPinWithDeviceFingerPrint, new KeyMaterialProvider(localEncryption, pinEncryption, true));
            this.handlers.put(ProtectionType.withPinWithApplicationId, new SecretKeyProvider(appIdEncryption, pinEncryption));
        }
        this.handlers.put(ProtectionType.withLocalPasswordWithoutDeviceFingerPrint, new SecretStrings());
        this.handlers.put(ProtectionType.withLocalPasswordWithDeviceFingerPrint, new KeyProvider(localEncryption));
        this.handlers.put(ProtectionType.rsaPublicDecryption, IdentityCodec.getInstance());
        this.handlers.put(ProtectionType.lengthWithLocalPasswordWithoutDeviceFingerprint, new SecretKeys());
        this.handlers.put(ProtectionType.humanReadableDataWithLocalPasswordWithoutDeviceFingerprint, new EncodedConfigProvider());
        this.handlers.put(ProtectionType.tokenSNWithLocalPasswordWithoutDeviceFingerprint, new SecretProvider());
        this.handlers.put(ProtectionType.skip, IdentityCodec.getInstance());
    }
}
