/*
 * Encrypts and decrypts byte arrays as a DataCipher, using an AES key held in a key store. One
 * constructor loads an existing key by alias and the other generates a new user-authenticated key
 * under the same alias rule; both store it in secretKey for encrypt and decrypt. Each cipher step
 * goes through reflection, with class and method names rebuilt at run time by decryptString, a
 * 16-round block routine whose helpers are looked up through ReflectionCache. encrypt emits the IV
 * followed by the ciphertext, and decrypt expects that layout. Failures come out as
 * CipherException codes, passed along by rethrow so that no checked exception is declared.
 */
package hr.telleza.android.crypto;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.microblink.util.FileLog$$ExternalSyntheticApiModelOutline0;

import java.lang.reflect.Method;
import java.security.Key;
import java.security.KeyStore;
import java.security.UnrecoverableKeyException;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

import internal.BlockState;
import internal.ByteArrays;
import internal.CipherException;
import internal.DataCipher;
import internal.ReflectionCache;
import internal.ValuePair;

// AES/CBC cipher backed by a key held in the Android key store; cipher calls go through reflection.
public final class ReflectiveAesCipher implements DataCipher {
    /**
     * Key used by encrypt and decrypt. It is set once by whichever constructor ran and is never
     * replaced.
     */
    private final SecretKey secretKey;
    /**
     * Key store alias made of the seed followed by ParserConfigs.aliasSuffix, so the same seed
     * names the same entry in either constructor.
     */
    private final String keyAlias;

    /**
     * Loads an existing key. The key store is loaded with a null parameter, and an absent alias
     * makes getEntry return null, so the cast and the getSecretKey call fail into the -32 path.
     */
    public ReflectiveAesCipher(String seed) {
        try {
            this.keyAlias = seed + ParserConfigs.aliasSuffix;
            try {
                KeyStore ks = KeyStore.getInstance(String.valueOf(ParserConfigs.keyStoreName));
                ks.load(null);
                secretKey = ((KeyStore.SecretKeyEntry) ks.getEntry(keyAlias, null)).getSecretKey();
            } catch (UnrecoverableKeyException e) {
                // UnrecoverableKeyException leaves unchanged, which lets a caller tell an unusable
                // stored key apart from the other failures, all of which become code -32.
                throw e;
            } catch (Exception e) {
                throw new CipherException(-32);
            }
        } catch (Throwable t) {
            // rethrow carries the checked exception out of a constructor that declares none.
            throw rethrow(t);
        }
    }

    /**
     * Generates a fresh key under the alias. A duration of zero or less is refused with code -126
     * before any key store work starts.
     */
    public ReflectiveAesCipher(String seed, boolean requireUser, int validityDurationSeconds) throws CipherException {
        this.keyAlias = seed + ParserConfigs.aliasSuffix;
        if (validityDurationSeconds <= 0) {
            throw new CipherException(-126);
        }

        try {
            FileLog$$ExternalSyntheticApiModelOutline0.m$1();
            // A 128-bit AES key limited to CBC with PKCS7 padding, which matches the
            // transformation string that encrypt and decrypt request. After the user
            // authenticates, the key stays usable for validityDurationSeconds, so a value of 30
            // gives a thirty-second window.
            KeyGenParameterSpec keyGenParameterSpec =
                    new KeyGenParameterSpec.Builder(
                            keyAlias,
                            KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                            .setKeySize(128)
                            .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                            .setUserAuthenticationRequired(true)
                            .setUserAuthenticationValidityDurationSeconds(validityDurationSeconds)
                            .build();

            KeyGenerator keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES,
                    String.valueOf(ParserConfigs.keyStoreName));
            keyGenerator.init(keyGenParameterSpec);
            this.secretKey = keyGenerator.generateKey();
        } catch (Exception e) {
            // Any builder, provider or generation failure becomes code -32, the same code the
            // loading constructor uses.
            throw new CipherException(-32);
        }
    }

    /**
     * Returns the IV followed by the ciphertext. The layout is fixed because decrypt splits its
     * input the same way.
     */
    @Override
    public final byte[] encrypt(final byte[] input, final byte[] aad) {
        try {
            try {
                final Cipher cipher;
                try {
                    Object[] args = {"AES/CBC/PKCS7Padding"};
                    // Each name length is a constant adjusted by a platform call. Color.red(0)
                    // below is 0, so the method name has 11 chars.
                    int classNameLength = (ViewConfiguration.getLongPressTimeout() >> 16) + 19;
                    Object[] className = new Object[1];
                    decryptString(classNameLength, new int[]{}, className);
                    Class<?> type = Class.forName((String) className[0]);
                    int methodNameLength = 11 - Color.red(0);
                    Object[] methodName = new Object[1];
                    decryptString(methodNameLength, new int[]{}, methodName);
                    cipher = (Cipher) type.getMethod((String) methodName[0], String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                SecretKey key = this.secretKey;
                try {
                    // Mode 1 is the value of Cipher.ENCRYPT_MODE. No IV is passed, so the provider
                    // chooses one, and getIV reads it back later.
                    Object[] args = {1, key};
                    int classNameLength = 18 - android.os.Process.getGidForName("");
                    Object[] className = new Object[1];
                    decryptString(classNameLength, new int[]{}, className);
                    Class<?> type = Class.forName((String) className[0]);
                    int methodNameLength = 5 - Long.compare(ViewConfiguration.getGlobalActionKeyTimeout(), 0L);
                    Object[] methodName = new Object[1];
                    decryptString(methodNameLength, new int[]{-79692291, 694314575}, methodName);
                    type.getMethod((String) methodName[0], int.class, Key.class).invoke(cipher, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                final byte[] ciphertext;
                try {
                    // The whole input is handled in one call with padding included, which gives
                    // the final ciphertext block run.
                    Object[] args = {input};
                    int classNameLength = (ViewConfiguration.getJumpTapTimeout() >> 16) + 19;
                    Object[] className = new Object[1];
                    decryptString(classNameLength, new int[]{}, className);
                    Class<?> type = Class.forName((String) className[0]);
                    // TextUtils.lastIndexOf on an empty string finds nothing and returns -1, so
                    // the length is 6 - (-1) = 7.
                    int methodNameLength = 6 - TextUtils.lastIndexOf("", '0', 0);
                    Object[] methodName = new Object[1];
                    decryptString(methodNameLength, new int[]{}, methodName);
                    ciphertext = (byte[]) type.getMethod((String) methodName[0], byte[].class).invoke(cipher, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // concatenate IV with ciphertext
                final byte[] iv = cipher.getIV();
                // With a 16-byte CBC IV and a 20-byte input, PKCS7 pads the data to 32 bytes, so
                // the output is 16 + 32 = 48 bytes.
                final byte[] output = ByteArrays.concat(iv, ciphertext);
                // Both parts are wiped before the return, so the output is only intact if concat
                // placed their bytes in a new array.
                ByteArrays.wipe(ciphertext);
                ByteArrays.wipe(iv);

                return output;
            } catch (Exception e) {
                // Every Exception becomes code -100, including the unwrapped cipher exceptions.
                // Errors are not Exceptions, so they skip this catch and leave through rethrow.
                throw new CipherException(-100);
            }
        } catch (Throwable t) {
            // The -100 CipherException thrown just above also passes through here unchanged.
            throw rethrow(t);
        }
    }

    /**
     * Reverses encrypt. It splits off the leading IV, sets up the cipher with that IV, and returns
     * the unpadded plaintext.
     */
    @Override
    public final byte[] decrypt(final byte[] input, final byte[] aad) {
        try {
            try {
                // separate IV from ciphertext
                final ValuePair splitInput = ByteArrays.split(input);

                // Held as Object, because the reflective calls below act on it without a Cipher
                // cast.
                final Object cipher;
                try {
                    Object[] args = {"AES/CBC/PKCS7Padding"};
                    // Gravity.getAbsoluteGravity(0, 0) carries no relative flags and returns 0, so
                    // the class name length is 19.
                    int classNameLength = 19 - Gravity.getAbsoluteGravity(0, 0);
                    Object[] className = new Object[1];
                    decryptString(classNameLength, new int[]{}, className);
                    Class<?> type = Class.forName((String) className[0]);
                    int methodNameLength = View.MeasureSpec.getMode(0) + 11;
                    Object[] methodName = new Object[1];
                    decryptString(methodNameLength, new int[]{}, methodName);
                    cipher = type.getMethod((String) methodName[0], String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                SecretKey key = this.secretKey;
                // The first half must be the exact IV written by encrypt. A different IV corrupts
                // only the first plaintext block in CBC.
                IvParameterSpec ivSpec = new IvParameterSpec((byte[]) splitInput.first);
                try {
                    // Mode 2 is the value of Cipher.DECRYPT_MODE. Unlike encrypt, this call passes
                    // the IV explicitly.
                    Object[] args = {2, key, ivSpec};
                    // A packed position of 0L has the group type, so getPackedPositionChild
                    // returns -1 and the length is 19.
                    int classNameLength = ExpandableListView.getPackedPositionChild(0L) + 20;
                    Object[] className = new Object[1];
                    decryptString(classNameLength, new int[]{}, className);
                    Class<?> type = Class.forName((String) className[0]);
                    int methodNameLength = 3 - TextUtils.lastIndexOf("", '0', 0);
                    Object[] methodName = new Object[1];
                    decryptString(methodNameLength, new int[]{-79692291, 694314575}, methodName);
                    type.getMethod((String) methodName[0], int.class, Key.class, AlgorithmParameterSpec.class)
                            .invoke(cipher, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // The ciphertext length has to be a whole number of 16-byte blocks with valid
                // padding. Otherwise the final call throws and decrypt reports -100.
                byte[] ciphertext = (byte[]) splitInput.second;
                final byte[] output;
                try {
                    Object[] args = {ciphertext};
                    int classNameLength = 19 - View.getDefaultSize(0, 0);
                    Object[] className = new Object[1];
                    decryptString(classNameLength, new int[]{}, className);
                    Class<?> type = Class.forName((String) className[0]);
                    // combineMeasuredStates(0, 0) is 0, so the method name has 7 chars.
                    int methodNameLength = View.combineMeasuredStates(0, 0) + 7;
                    Object[] methodName = new Object[1];
                    decryptString(methodNameLength, new int[]{}, methodName);
                    output = (byte[]) type.getMethod((String) methodName[0], byte[].class).invoke(cipher, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Only the two split halves are wiped. The returned plaintext belongs to the
                // caller.
                ByteArrays.wipe((byte[]) splitInput.first);
                ByteArrays.wipe((byte[]) splitInput.second);
                return output;
            } catch (Exception e) {
                throw new CipherException(-100);
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public final int getBlockSize() {
        return 0;
    }

    @Override
    public final void close() {}

    // Decodes the int pairs in data into a string of the given length, stored in out[0].
    private static void decryptString(int length, int[] data, Object[] out) {
        // Reads data two ints at a time, and each pair yields four chars, so chars has room for
        // data.length * 2 of them.
        try {
            BlockState state = new BlockState();
            char[] block = new char[4];
            char[] chars = new char[data.length * 2];
            int[] keys = encodedIds;
            // The integer key caches the int-to-int helper in ReflectionCache.methods, so it is
            // resolved once and then reused by both key loops.
            Integer keyTransformId = 1831768512;
            if (keys != null) {
                int count = keys.length;
                int[] transformed = new int[count];
                // Each source value goes through the helper. The resulting array replaces keys,
                // and its length then sets the schedule size.
                for (int i = 0; i < count; i++) {
                    int key = keys[i];
                    int value;
                    try {
                        Object[] args = {key};
                        Object method = ReflectionCache.methods.get(keyTransformId);
                        if (method == null) {
                            method = ((Class<?>) ReflectionCache.loadClass(
                                    (char) (ViewConfiguration.getLongPressTimeout() >> 16),
                                    4315 - TextUtils.lastIndexOf("", '0', 0),
                                    Gravity.getAbsoluteGravity(0, 0) + 33)).getMethod("", int.class);
                            ReflectionCache.methods.put(keyTransformId, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    transformed[i] = value;
                }
                keys = transformed;
            }
            int keyCount = keys.length;
            // The round loop reads schedule[0] to schedule[17], so at least 18 entries are needed.
            int[] schedule = new int[keyCount];
            int[] sourceKeys = encodedIds;
            if (sourceKeys != null) {
                int count = sourceKeys.length;
                int[] transformed = new int[count];
                for (int i = 0; i < count; i++) {
                    int key = sourceKeys[i];
                    int value;
                    try {
                        Object[] args = {key};
                        Object method = ReflectionCache.methods.get(keyTransformId);
                        if (method == null) {
                            method = ((Class<?>) ReflectionCache.loadClass(
                                    (char) View.MeasureSpec.getMode(0),
                                    4315 - (byte) KeyEvent.getModifierMetaStateMask(),
                                    32 - ImageFormat.getBitsPerPixel(0))).getMethod("", int.class);
                            ReflectionCache.methods.put(keyTransformId, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    transformed[i] = value;
                }
                sourceKeys = transformed;
            }
            // The schedule is filled from a second transformed list rather than from keys, so it
            // is a separate array that permuteKeys can change in place.
            System.arraycopy(sourceKeys, 0, schedule, 0, keyCount);

            // Nothing in this loop increments state.index, so the loop moves forward only through
            // the reflective call at the end of each block.
            state.index = 0;
            while (state.index < data.length) {
                // Each int is split into high and low 16-bit chars and then rebuilt, so left ends
                // up equal to data[index] and right to data[index + 1].
                block[0] = (char) (data[state.index] >> 16);
                block[1] = (char) data[state.index];
                block[2] = (char) (data[state.index + 1] >> 16);
                block[3] = (char) data[state.index + 1];
                state.left = (block[0] << 16) + block[1];
                state.right = (block[2] << 16) + block[3];
                // The schedule is permuted before and after every block, so each int pair is
                // processed with a different key order.
                BlockState.permuteKeys(schedule);
                // Sixteen rounds: XOR a subkey into left, mix it with roundFunction, let the
                // helper combine the result with state, then move right into left.
                for (int round = 0; round < 16; round++) {
                    state.left ^= schedule[round];
                    int mixed = BlockState.roundFunction(state.left);
                    int value;
                    try {
                        Object[] args = {state, mixed, state, state};
                        Object method = ReflectionCache.methods.get(1624680684);
                        if (method == null) {
                            method = ((Class<?>) ReflectionCache.loadClass(
                                    (char) (14490 - Color.green(0)),
                                    3158 - View.resolveSizeAndState(0, 0, 0),
                                    android.os.Process.getGidForName("") + 44))
                                    .getMethod("", Object.class, int.class, Object.class, Object.class);
                            ReflectionCache.methods.put(1624680684, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Swaps the halves. The helper's result becomes the new right.
                    state.left = state.right;
                    state.right = value;
                }
                // Undoes the swap from the last round, then XORs schedule[16] into right and
                // schedule[17] into left.
                int swap = state.left;
                state.left = state.right;
                state.right = swap;
                state.right ^= schedule[16];
                state.left ^= schedule[17];
                int finalLeft = state.left;
                int finalRight = state.right;
                // Unsigned shifts split the halves into four chars. They are stored from index * 2
                // onward, so for index 2 they fill chars[4] to chars[7].
                block[0] = (char) (state.left >>> 16);
                block[1] = (char) state.left;
                block[2] = (char) (state.right >>> 16);
                block[3] = (char) state.right;
                BlockState.permuteKeys(schedule);
                chars[state.index * 2] = block[0];
                chars[state.index * 2 + 1] = block[1];
                chars[state.index * 2 + 2] = block[2];
                chars[state.index * 2 + 3] = block[3];
                try {
                    // This helper is cached under its own id and receives state twice. Its method
                    // name comes from decodeChars.
                    Object[] args = {state, state};
                    Object method = ReflectionCache.methods.get(1506745867);
                    if (method == null) {
                        Class<?> type = (Class<?>) ReflectionCache.loadClass(
                                (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 43467),
                                1237 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                16 - TextUtils.indexOf("", '0', 0, 0));
                        byte zero = (byte) 0;
                        byte zeroCopy = zero;
                        method = type.getMethod(decodeChars(zero, zeroCopy, (byte) zeroCopy), Object.class, Object.class);
                        ReflectionCache.methods.put(1506745867, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Only the first length chars form the string, so length must not exceed data.length *
            // 2 or the String constructor throws.
            out[0] = new String(chars, 0, length);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }
    /**
     * Deltas that decodeChars adds one after another to build each byte.
     */
    private static final byte[] decodeTable = {};
    private static final int seed = 250;
    /**
     * Source values for the key schedule. decryptString passes each one through the cached helper
     * before use.
     */
    private static int[] encodedIds = {};

    // Builds a string whose bytes are running sums over decodeTable.
    private static String decodeChars(int len, short ind1, short ind2) {
        // Produces ind2 * 3 + 1 bytes. The first byte is len * 3 + 99, and each later byte adds
        // the next table entry, starting at offset 4 - ind1 * 4 because index is pre-incremented.
        int size = ind2 * 3 + 1;
        int index = 3 - ind1 * 4;
        byte[] temp = decodeTable;
        int mask = len * 3 + 99;
        byte[] carr = new byte[size];
        if (temp == null) {
            mask += size;
        }
        int i = 0;
        while (true) {
            int next = i + 1;
            // The cast keeps only the low 8 bits, so running sums wrap silently.
            carr[i] = (byte) mask;
            if (next == size) {
                // This constructor puts the given high byte 0 into each char, so each char equals
                // its byte read as unsigned; byte -1 becomes char 255.
                return new String(carr, 0);
            }
            index++;
            mask += temp[index];
            i = next;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the throwable leaves as it is. Callers write
        // throw rethrow(t) so the compiler treats that branch as ending.
        throw (T) thrown;
    }
}
