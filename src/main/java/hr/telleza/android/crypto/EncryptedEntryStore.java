/*
 * Keeps two encrypted copies of a key's material in SecureStorage, under names made by appending
 * two different suffixes to the caller's key through SuffixProvider. The primary entry is the
 * material encrypted by a caller-supplied Cipher and stored as the cipher's IV joined with the
 * ciphertext. The secondary entry is the same material encrypted through a CredentialStore built
 * from a second KeyMaterial. storeKeys writes both entries, putKeys moves the secondary one to a
 * new access key, the load-based readers expect entries already written, and removeKey deletes
 * both. Cipher calls go through reflection on names built by decryptString, and sneakyThrow
 * rethrows any Throwable unchecked.
 */
package hr.telleza.android.crypto;

import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import javax.crypto.Cipher;

import o.setDateSeparatorChars;
import shared.ByteArrays;
import shared.CryptoException;
import shared.DecryptionCursor;
import shared.KeyBytes;
import shared.KeyMaterial;
import shared.ReflectionCache;
import shared.SecureStorage;

/**
 * Stores keys in {@link SecureStorage} under a primary and a secondary entry name.
 */
public final class EncryptedEntryStore implements KeyWrapper {

    /**
     * This is the seed for decryptString. It is XORed with a constant to unpack the encoded chars,
     * and it is also passed unchanged as the third argument of the per-char decoding call.
     */
    private static long stringKey = 4265667442368585155L;

    private final SecureStorage store;

    private final SuffixProvider keyMapper;

    /**
     * Runs the stored primary entry through the given cipher.
     */
    @Override
    public final KeyMaterial wrapKey(String key, Cipher c) {
        // The outer try exists only so that checked Throwables can leave through sneakyThrow. The
        // CryptoExceptions thrown by the inner catch pass through it unchanged.
        try {
            String primaryKeyName = primaryKeyName(key);
            byte[] keys = store.load(primaryKeyName);

            try {
                // The stored primary entry is split into two parts, and only the write part is
                // handed to the cipher.
                setDateSeparatorChars wrappedKeys = ByteArrays.split(keys);
                byte[] encryptedKey = (byte[]) wrappedKeys.write;
                byte[] wrappedFullKey;
                // the cipher is called through reflection with encoded class and method names
                try {
                    Object[] args = {encryptedKey};
                    // TextUtils.lastIndexOf returns -1 when searching an empty string, so this
                    // variant is 0.
                    int classNameVariant = TextUtils.lastIndexOf("", '0', 0) + 1;
                    char[] encodedClassName = {};
                    Object[] className = new Object[1];
                    decryptString(classNameVariant, encodedClassName, className);
                    Class<?> targetClass = Class.forName((String) className[0]);
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    // Thread CPU time is never negative, so the nested conditional gives 1 and
                    // this variant is also 0.
                    int methodNameVariant = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1;
                    char[] encodedMethodName = {};
                    Object[] methodName = new Object[1];
                    decryptString(methodNameVariant, encodedMethodName, methodName);
                    // The resolved method takes one byte[] argument and is invoked on c with the
                    // write part of the split entry. Its byte[] result is treated as the full key.
                    wrappedFullKey = (byte[]) targetClass.getMethod((String) methodName[0], byte[].class).invoke(c, args);
                } catch (Throwable e) {
                    // Reflection wraps a failure inside the invoked method in
                    // InvocationTargetException. Rethrowing the cause lets the catch below see the
                    // cipher's own exception.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                KeyMaterial wrappedKey = new KeyMaterial(new KeyBytes(wrappedFullKey));
                ByteArrays.wipe((byte[]) wrappedKeys.read);
                ByteArrays.wipe((byte[]) wrappedKeys.write);
                ByteArrays.wipe(wrappedFullKey);
                return wrappedKey;
            } catch (Exception e) {
                try {
                    // The class is looked up by name, so the check still compiles and runs where
                    // that class is missing. In that case ClassNotFoundException is ignored and
                    // the error code is -32.
                    Class keyStoreException = Class.forName("android.security.KeyStoreException");
                    // Class.equals matches only that exact class, not a subclass. Any other
                    // failure, including one from split, becomes -32.
                    if (e.getCause() != null && e.getCause().getClass().equals(keyStoreException)) {
                        throw new CryptoException(-190);
                    }
                } catch (ClassNotFoundException ignored) {}
                throw new CryptoException(-32);
            }
        } catch (Throwable thrown) {
            // Because of sneakyThrow, a checked Throwable can leave this method even though it has
            // no throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Stores the key material under the primary name, encrypted with the given cipher, and
     * under the secondary name, encrypted with the second key.
     *
     * @param key
     *         Credential root key.
     */
    @Override
    public final void storeKeys(String key,
                                KeyMaterial keyMaterial,
                                KeyMaterial secondaryAccessKey,
                                Cipher cipher) {
        // The plain key bytes are exported once and encrypted twice, once with the cipher and once
        // with the secondary key.
        byte[] keyBytes = keyMaterial.key.export(KeyEncoding.defaults(), null);
        byte[] primaryEntry = cipherWrap(cipher, keyBytes);
        byte[] secondaryEntry = new CredentialStore(secondaryAccessKey).encrypt(keyBytes, null);
        // The wipe must come after both encryptions; moving it earlier would encrypt zeroed bytes.
        // It also runs before the storage writes.
        ByteArrays.wipe(keyBytes);
        store.save(primaryKeyName(key), primaryEntry);
        store.save(secondaryKeyName(key), secondaryEntry);
        ByteArrays.wipe(primaryEntry);
        ByteArrays.wipe(secondaryEntry);
    }

    /**
     * Re-encrypts the secondary entry from one key to another.
     *
     * @param key
     *         Credential root key.
     * @param primaryAccessKey
     *         Key the secondary entry is currently encrypted with.
     * @param secondaryAccessKey
     *         Key the secondary entry gets encrypted with.
     */
    @Override
    public final void putKeys(String key,
                              KeyMaterial primaryAccessKey,
                              KeyMaterial secondaryAccessKey) {
        CredentialKeyWrapper primaryAccessTransport = new CredentialStore(primaryAccessKey);
        CredentialKeyWrapper secondaryAccessTransport = new CredentialStore(secondaryAccessKey);
        // get keys from store
        String secondaryKeyName = secondaryKeyName(key);
        byte[] secondaryKey = store.load(secondaryKeyName);

        // The current secondary entry is decrypted with the old access key and re-encrypted with
        // the new one. It is saved under the same name, and the primary entry is not touched.
        byte[] primaryRemoteKey = primaryAccessTransport.decrypt(secondaryKey, null);
        byte[] secondaryRemoteKey = secondaryAccessTransport.encrypt(primaryRemoteKey, null);

        store.save(secondaryKeyName, secondaryRemoteKey);

        ByteArrays.wipe(secondaryKey);
        ByteArrays.wipe(primaryRemoteKey);
    }

    /**
     * Removes both keys from storage.
     *
     * @param key
     *         Credential root key.
     */
    @Override
    public final void removeKey(String key) {
        // The secondary entry is deleted first, then the primary.
        String secondarKeyName = secondaryKeyName(key);
        store.delete(secondarKeyName);
        String primarKeyName = primaryKeyName(key);
        store.delete(primarKeyName);
    }

    /**
     * Checks whether the secondary entry is in storage.
     *
     * @param key
     *         Credential root key.
     */
    @Override
    public final boolean isKeyLocked(String key) {
        // The result depends only on whether the secondary entry exists; the primary entry is not
        // checked.
        String secondarKeyName = secondaryKeyName(key);
        return store.contains(secondarKeyName);
    }

    /**
     * Checks whether the primary entry is in storage.
     *
     * @param key
     *         Credential root key.
     */
    @Override
    public final boolean hasKey(String key) {
        return store.contains(primaryKeyName(key));
    }

    @Override
    public final KeyMaterial unwrapKey(String key, KeyMaterial wrappedKey) {
        // Only the secondary entry is read, and it is decrypted with a CredentialStore over
        // wrappedKey; no cipher is used. For example, after putKeys(k, A, B) the entry opens only
        // with B.
        String secondarKeyName = secondaryKeyName(key);
        byte[] secondaryKey = store.load(secondarKeyName);

        CredentialKeyWrapper primaryAccessKeyWrapper = new CredentialStore(wrappedKey);
        byte[] unwrappedKey = primaryAccessKeyWrapper.decrypt(secondaryKey, null);
        KeyMaterial unwrappedKeys = new KeyMaterial(new KeyBytes(unwrappedKey));

        ByteArrays.wipe(unwrappedKey);

        return unwrappedKeys;
    }

    @Override
    public final KeyBytes getKeyInfo(String key) {
        // Nothing is decrypted here; the result is the read part of the split primary entry.
        String primaryKeyName = primaryKeyName(key);
        byte[] primaryKey = store.load(primaryKeyName);

        setDateSeparatorChars wrappedKeys = ByteArrays.split(primaryKey);
        byte[] decryptedKey = (byte[]) wrappedKeys.read;
        // The stored bytes are wiped after the split. The value returned is the read part taken
        // from the split result.
        ByteArrays.wipe(primaryKey);

        return new KeyBytes(decryptedKey);
    }

    /**
     * The name uses the second suffix and secondaryKeyName uses the third, so the two entries for
     * one key never share a name.
     */
    private String primaryKeyName(String key) {
        String keyName = keyMapper.appendSecondSuffix(key);

        return keyName;
    }

    private String secondaryKeyName(String key) {
        String keyName = keyMapper.appendThirdSuffix(key);

        return keyName;
    }

    /**
     * Encrypts the given bytes with the cipher and joins the cipher's IV with the result.
     *
     * @param cipher
     *         Initialized cipher.
     * @param keyToWrap
     *         Bytes to encrypt.
     *
     * @return IV joined with the encrypted bytes.
     *
     * @throws CryptoException
     *         If the encryption fails.
     */
    private static byte[] cipherWrap(final Cipher cipher, final byte[] keyToWrap) {
        // This follows the same reflective call pattern as wrapKey, but passes the plain key
        // bytes.
        try {
            byte[] encryptedKey;

            try {
                Object[] args = {keyToWrap};
                // getEdgeSlop returns a small pixel count, so shifting it right by 16 gives 0.
                int classNameVariant = ViewConfiguration.getEdgeSlop() >> 16;
                char[] encodedClassName = {};
                Object[] className = new Object[1];
                decryptString(classNameVariant, encodedClassName, className);
                Class<?> targetClass = Class.forName((String) className[0]);
                // indexOf on an empty string returns -1, so this variant is 0.
                int methodNameVariant = TextUtils.indexOf("", '0', 0) + 1;
                char[] encodedMethodName = {};
                Object[] methodName = new Object[1];
                decryptString(methodNameVariant, encodedMethodName, methodName);
                encryptedKey = (byte[]) targetClass.getMethod((String) methodName[0], byte[].class).invoke(cipher, args);
            } catch (Throwable exception) {
                Throwable cause = exception.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw exception;
            }

            // The IV is read after the call and placed in front of the encrypted bytes, which
            // gives the layout of the primary entry.
            return ByteArrays.concat(cipher.getIV(), encryptedKey);
        } catch (Exception exception) {
            throw new CryptoException(-32);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Both fields are stored as given, without null checks.
     */
    public EncryptedEntryStore(final SecureStorage store,
                               final SuffixProvider keyMapper) {
        this.store = store;
        this.keyMapper = keyMapper;
    }

    /**
     * Decodes an encoded string and writes it to {@code result[0]}.
     */
    private static void decryptString(int variant, char[] encoded, Object[] result) {
        // The unpacked array starts with four prefix chars. Each later char is XORed with one of
        // them and decoded in place through a reflectively loaded static method. The result is the
        // text after the prefix.
        try {
            DecryptionCursor cursor = new DecryptionCursor();
            char[] chars = DecryptionCursor.unpack(stringKey ^ 0xae1f826a1fd04c7dL, encoded, variant);
            // The first four chars are the mixing prefix; they are skipped here and left out of
            // the result.
            cursor.position = 4;
            // The loop never increments position itself. It relies on the second reflective call,
            // which receives the cursor, to advance it.
            while (cursor.position < chars.length) {
                cursor.offset = cursor.position - 4;
                int index = cursor.position;
                // position % 4 cycles through the prefix; for example, position 6 is mixed with
                // chars[2].
                long mixed = chars[cursor.position] ^ chars[cursor.position % 4];
                long offset = cursor.offset;
                long seed = stringKey;
                Throwable error;
                step: {
                    char decoded;
                    try {
                        Object[] args = new Object[3];
                        args[2] = seed;
                        args[1] = offset;
                        args[0] = mixed;
                        // Each Method is looked up once under its numeric id and then reused from
                        // ReflectionCache.
                        Object method = ReflectionCache.cache.get(1952880575);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) (TextUtils.lastIndexOf("",
                                    '0') + 1), AndroidCharacter.getMirror('0') + 1850,
                                    TextUtils.indexOf("", "", 0) + 32))
                                    .getMethod("", long.class, long.class, long.class);
                            ReflectionCache.cache.put(1952880575, method);
                        }
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        // Breaking out of step skips the store and cursor move and goes straight
                        // to the cause unwrapping below.
                        break step;
                    }
                    chars[index] = decoded;
                    try {
                        Object[] args = {cursor, cursor};
                        Object method = ReflectionCache.cache.get(550984231);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) (10506
                                    - (ViewConfiguration.getPressedStateDuration() >> 16)),
                                    5375 - AndroidCharacter.getMirror('0'), 12 - TextUtils.lastIndexOf("", '0', 0)))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.cache.put(550984231, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable thrown) {
                        error = thrown;
                    }
                }
                // Rethrowing the cause turns an InvocationTargetException back into the decoding
                // method's own error.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // For example, an unpacked array of 9 chars gives a string of 5.
            result[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked cast to T is erased, so any Throwable is rethrown as is. The RuntimeException
     * return type lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
