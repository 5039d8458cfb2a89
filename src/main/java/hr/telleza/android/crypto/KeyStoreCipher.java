/*
 * Encrypts and decrypts byte arrays with an RSA key pair kept in an Android KeyStore under one
 * alias, exposed through the CipherEngine interface. Encryption loads the store, creates the key
 * pair on first use and encrypts with the certificate's public key; decryption uses the stored
 * private key and never creates one. Both paths build their cipher through reflective calls whose
 * class and method names come from DecodeString at run time, and those lookups are cached in
 * ReflectionCache. Failures are reported to KeyStoreErrorHandler and turned into
 * ErrorCodeException codes: -35 for encryption and -36 for decryption.
 */
package hr.telleza.android.crypto;

import android.graphics.Color;
import android.os.SystemClock;
import android.security.keystore.KeyGenParameterSpec;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.security.Key;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.PublicKey;

import common.AliasQualifier;
import common.CipherEngine;
import common.DecoderState;
import common.ErrorCodeException;
import common.ReflectionCache;

/**
 * Holds only immutable key settings after construction, so one instance can be reused for many
 * calls; the static helpers share just decodeSeed, ENCODED_TABLE and ReflectionCache.
 */
public final class KeyStoreCipher implements CipherEngine {
    /**
     * Byte table that decodeName reads from, one entry per character after the first.
     */
    private static final byte[] ENCODED_TABLE = new byte[]{};
    private static final int ENCODED_LIMIT = 204 - 84;
    /**
     * Passed as the second argument to the per-character transform in DecodeString; nothing shown
     * here changes it.
     */
    private static int decodeSeed = 144508805;
    /**
     * Full KeyStore alias, the caller's name followed by the qualifier's string form, shared by
     * encryption and decryption so both reach the same key pair.
     */
    private final String alias;
    /**
     * Read only when encryption has to generate a missing key pair; keys that already exist keep
     * their original settings.
     */
    private final boolean userAuthRequired;
    /**
     * Seconds a user authentication stays valid for the generated key; the constructor rejects
     * zero or negative values when authentication is required.
     */
    private final int validitySeconds;

    /**
     * associatedData is not used; the ciphertext goes straight to private-key decryption under
     * this instance's alias.
     */
    @Override
    public final byte[] decrypt(byte[] ciphertext, byte[] associatedData) {
        byte[] _decryptWithPrivateKey_return = _decryptWithPrivateKey(alias, ciphertext);
        return _decryptWithPrivateKey_return;
    }

    /**
     * associatedData is not used, and null is passed for the load parameter, so the KeyStore is
     * always loaded with null.
     */
    @Override
    public final byte[] encrypt(byte[] plaintext, byte[] associatedData) {
        byte[] _encryptWithPublicKey_return = _encryptWithPublicKey(alias, null, plaintext);
        return _encryptWithPublicKey_return;
    }

    /**
     * No resources are held between calls, so there is nothing to release.
     */
    @Override
    public final void close() {
    }

    /**
     * Reports 0 as the block size.
     */
    @Override
    public final int getBlockSize() {
        return 0;
    }

    /**
     * Static because it needs only the alias and the data; if the alias holds no key, getKey
     * returns null, since nothing here generates one.
     */
    private static byte[] _decryptWithPrivateKey(String keyAlias, byte[] data) {
        try {
            try {
                // The store type comes from the same config value that encryption uses as the key
                // generator provider, so both reach the same keys.
                KeyStore instance = KeyStore.getInstance(ParserConfigs.configF.toString());
                // A KeyStore must be loaded before any lookup; null means no stream or password.
                instance.load(null);
                // A null password is passed, since the key material stays inside the store.
                PrivateKey privateKey = (PrivateKey) instance.getKey(keyAlias, null);

                Object cipher;
                try {
                    char[] encodedClass = new char[]{};
                    Object[] className = new Object[1];
                    DecodeString(true, encodedClass, TextUtils.indexOf("", '0', 0, 0) + 20, 235 - Gravity.getAbsoluteGravity(0, 0), ExpandableListView.getPackedPositionGroup(0L) + 2, className);
                    Class<?> cipherClass = Class.forName((String) className[0]);

                    char[] encodedMethod = new char[]{};
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                    Object[] methodName = new Object[1];
                    DecodeString(true, encodedMethod, (ViewConfiguration.getLongPressTimeout() >> 16) + 11, (complexToFraction > 0.0f ? 1 : complexToFraction == 0.0f ? 0 : -1) + 238, (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 9, methodName);

                    // Invoked statically with the transformation name, and the returned object is
                    // the one that the next two reflective calls work on.
                    cipher = cipherClass.getMethod((String) methodName[0], String.class).invoke(null, new Object[]{"RSA/NONE/PKCS1Padding"});
                } catch (Throwable th) {
                    // A reflective call wraps the target's exception, so the cause is rethrown to
                    // let the real failure reach the outer handlers.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }

                try {
                    char[] encodedClass = new char[]{};
                    Object[] className = new Object[1];
                    DecodeString(true, encodedClass, (android.os.Process.getThreadPriority(0) + 20 >> 6) + 19, 234 - TextUtils.indexOf("", '0', 0), (ViewConfiguration.getPressedStateDuration() >> 16) + 2, className);
                    Class<?> cipherClass = Class.forName((String) className[0]);

                    char[] encodedMethod = new char[]{};
                    float complexToFloat = TypedValue.complexToFloat(0);
                    Object[] methodName = new Object[1];
                    DecodeString(true, encodedMethod, 4 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), TextUtils.getCapsMode("", 0, 0) + 244, (complexToFloat > 0.0f ? 1 : complexToFloat == 0.0f ? 0 : -1) + 4, methodName);

                    // Prepares the cipher with the int 2 and the private key; encryption passes 1
                    // and the public key at this step.
                    cipherClass.getMethod((String) methodName[0], Integer.TYPE, Key.class).invoke(cipher, new Object[]{Integer.valueOf(2), privateKey});
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }

                try {
                    char[] encodedClass = new char[]{};
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    Object[] className = new Object[1];
                    DecodeString(true, encodedClass, ExpandableListView.getPackedPositionGroup(0L) + 19, 235 - KeyEvent.keyCodeFromString(""), (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 1, className);
                    Class<?> cipherClass = Class.forName((String) className[0]);

                    char[] encodedMethod = new char[]{};
                    Object[] methodName = new Object[1];
                    DecodeString(false, encodedMethod, 6 - TextUtils.indexOf("", '0'), TextUtils.lastIndexOf("", '0') + 236, 6 - (byte) KeyEvent.getModifierMetaStateMask(), methodName);

                    // Runs the prepared cipher over the whole input in one call and returns the
                    // resulting bytes.
                    byte[] doFinal = (byte[]) cipherClass.getMethod((String) methodName[0], byte[].class).invoke(cipher, new Object[]{data});
                    return doFinal;
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            } catch (Exception e) {
                // Only Exceptions are logged and mapped to -36; an Error thrown by any step skips
                // this handler and goes straight to the outer rethrow.
                KeyStoreErrorHandler.onError();
                throw new ErrorCodeException(-36);
            }
        } catch (Throwable th) {
            // Lets ErrorCodeException, or any other throwable, leave the method without a throws
            // clause.
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Same three reflective steps as decryption, preceded by creating the key pair when the alias
     * is missing.
     */
    private byte[] _encryptWithPublicKey(String keyAlias, KeyStore.LoadStoreParameter loadStoreParameter, byte[] data) {
        try {
            try {
                KeyStore instance = KeyStore.getInstance(ParserConfigs.configF.toString());
                instance.load(null);

                // The key pair is made only once per alias; later calls reuse it, even if the
                // authentication settings of this instance differ.
                if (!instance.containsAlias(keyAlias)) {
                    KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA", ParserConfigs.configF.toString());
                    // Purpose value 2 is KeyProperties.PURPOSE_DECRYPT, and PKCS1 padding matches
                    // the transformation used for both directions.
                    KeyGenParameterSpec build = new KeyGenParameterSpec.Builder(keyAlias, 2).setEncryptionPaddings("PKCS1Padding").build();
                    // The spec is built again rather than changed, because a built
                    // KeyGenParameterSpec is immutable.
                    if (this.userAuthRequired) {
                        build = new KeyGenParameterSpec.Builder(keyAlias, 2).setEncryptionPaddings("PKCS1Padding").setUserAuthenticationRequired(this.userAuthRequired).setUserAuthenticationValidityDurationSeconds(this.validitySeconds).build();
                    }
                    generator.initialize(build);
                    generator.generateKeyPair();
                }

                // The generator stores a certificate with the pair, and its public key is the one
                // used for encryption.
                PublicKey publicKey = instance.getCertificate(keyAlias).getPublicKey();

                Object cipher;
                try {
                    char[] encodedClass = new char[]{};
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                    Object[] className = new Object[1];
                    DecodeString(true, encodedClass, (ViewConfiguration.getLongPressTimeout() >> 16) + 19, 235 - (complexToFraction > 0.0f ? 1 : complexToFraction == 0.0f ? 0 : -1), 2 - TextUtils.getOffsetAfter("", 0), className);
                    Class<?> cipherClass = Class.forName((String) className[0]);

                    char[] encodedMethod = new char[]{};
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    Object[] methodName = new Object[1];
                    DecodeString(true, encodedMethod, (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 10, 237 - TextUtils.lastIndexOf("", '0', 0), 9 - KeyEvent.normalizeMetaState(0), methodName);

                    // Returns the object that the following init and final calls are invoked on.
                    cipher = cipherClass.getMethod((String) methodName[0], String.class).invoke(null, new Object[]{"RSA/NONE/PKCS1Padding"});
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }

                try {
                    char[] encodedClass = new char[]{};
                    Object[] className = new Object[1];
                    DecodeString(true, encodedClass, TextUtils.lastIndexOf("", '0', 0, 0) + 20, (byte) KeyEvent.getModifierMetaStateMask() + 236, 1 - (byte) KeyEvent.getModifierMetaStateMask(), className);
                    Class<?> cipherClass = Class.forName((String) className[0]);

                    char[] encodedMethod = new char[]{};
                    Object[] methodName = new Object[1];
                    DecodeString(true, encodedMethod, 4 - ExpandableListView.getPackedPositionGroup(0L), 243 - android.os.Process.getGidForName(""), 4 - View.MeasureSpec.getMode(0), methodName);

                    // Mode value 1 together with the public key sets up encryption.
                    cipherClass.getMethod((String) methodName[0], Integer.TYPE, Key.class).invoke(cipher, new Object[]{Integer.valueOf(1), publicKey});
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }

                try {
                    char[] encodedClass = new char[]{};
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    Object[] className = new Object[1];
                    DecodeString(true, encodedClass, 19 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1), 235 - View.MeasureSpec.getSize(0), Color.alpha(0) + 2, className);
                    Class<?> cipherClass = Class.forName((String) className[0]);

                    char[] encodedMethod = new char[]{};
                    Object[] methodName = new Object[1];
                    DecodeString(false, encodedMethod, KeyEvent.keyCodeFromString("") + 7, TextUtils.indexOf("", '0', 0, 0) + 236, ExpandableListView.getPackedPositionChild(0L) + 8, methodName);

                    byte[] doFinal = (byte[]) cipherClass.getMethod((String) methodName[0], byte[].class).invoke(cipher, new Object[]{data});
                    return doFinal;
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            } catch (Exception e) {
                // Exceptions from any step, including those unwrapped from reflection, are logged
                // once and reported as -35.
                KeyStoreErrorHandler.onError();
                throw new ErrorCodeException(-35);
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * The fields are assigned before the check, but the exception stops the object from being
     * returned; for example, authRequired true with seconds 0 throws -126.
     */
    public KeyStoreCipher(String name, AliasQualifier qualifier, boolean authRequired, int seconds) throws ErrorCodeException {
        this.alias = name + qualifier.toString();
        this.userAuthRequired = authRequired;
        this.validitySeconds = seconds;
        // A key that needs authentication must also have a positive validity window.
        if (authRequired && seconds <= 0) {
            throw new ErrorCodeException(-126);
        }
    }

    /**
     * No authentication and 0 seconds, so the check in the other constructor never throws here.
     */
    public KeyStoreCipher(String name, AliasQualifier qualifier) throws ErrorCodeException {
        this(name, qualifier, false, 0);
    }

    // Decodes an obfuscated string and stores it in result[0].
    private static void DecodeString(boolean reverse, char[] encoded, int length, int offset, int rotation, Object[] result) {
        // The arrays length, offset and rotation must agree: encoded needs at least length entries
        // and rotation must not exceed length.
        try {
            DecoderState state = new DecoderState();
            char[] decoded = new char[length];
            state.index = 0;
            while (state.index < length) {
                state.current = encoded[state.index];
                // Each character is first shifted by offset and then replaced by the reflective
                // transform of its value and decodeSeed.
                decoded[state.index] = (char) (offset + state.current);
                int position = state.index;
                char c = decoded[position];
                int seed = decodeSeed;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = seed;
                    args[0] = (int) c;
                    // The method is looked up once under a fixed integer key and reused by later
                    // calls and characters.
                    Object method = ReflectionCache.methods.get(1253319504);
                    if (method == null) {
                        method = ((Class<?>) ReflectionCache.loadClass((char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 761), TextUtils.lastIndexOf("", '0', 0, 0) + 5990, 33 - (android.os.Process.getThreadPriority(0) + 20 >> 6))).getMethod("", int.class, int.class);
                        ReflectionCache.methods.put(1253319504, method);
                    }
                    // The transform returns a Character, which is unboxed to replace the shifted
                    // value at the same position.
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                decoded[position] = charValue;
                try {
                    // The state object is passed twice to the cached step method; the loop has no
                    // increment of its own, so it ends only when this call advances state.index.
                    Object[] args = {state, state};
                    Object method = ReflectionCache.methods.get(856930622);
                    if (method == null) {
                        Class<?> stepClass = (Class<?>) ReflectionCache.loadClass((char) (-1 - TextUtils.indexOf("", '0', 0, 0)), 1067 - TextUtils.lastIndexOf("", '0'), View.combineMeasuredStates(0, 0) + 20);
                        byte zero = (byte) 0;
                        byte minusOne = (byte) (zero - 1);
                        method = stepClass.getMethod(decodeName(zero, minusOne, (byte) (minusOne + 1)), Object.class, Object.class);
                        ReflectionCache.methods.put(856930622, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            // Left-rotates the characters by rotation; for example, "abcde" with rotation 2
            // becomes "cdeab".
            if (rotation > 0) {
                state.rotation = rotation;
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                // A copy is needed because both the head and the tail are written back into
                // decoded.
                System.arraycopy(copy, 0, decoded, length - state.rotation, state.rotation);
                System.arraycopy(copy, state.rotation, decoded, 0, length - state.rotation);
            }
            // Reverses the rotated text, so "cdeab" becomes "baedc"; the shared step method again
            // advances state.index.
            if (reverse) {
                char[] reversed = new char[length];
                state.index = 0;
                while (state.index < length) {
                    // Reads from the mirrored index, so position 0 takes the last character.
                    reversed[state.index] = decoded[length - state.index - 1];
                    try {
                        Object[] args = {state, state};
                        Object method = ReflectionCache.methods.get(856930622);
                        if (method == null) {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            Class<?> stepClass = (Class<?>) ReflectionCache.loadClass((char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1), 1069 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1), 20 - Color.green(0));
                            byte zero = (byte) 0;
                            byte minusOne = (byte) (zero - 1);
                            method = stepClass.getMethod(decodeName(zero, minusOne, (byte) (minusOne + 1)), Object.class, Object.class);
                            ReflectionCache.methods.put(856930622, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                }
                decoded = reversed;
            }
            // The result goes back through the one-element array, because the method returns
            // nothing.
            result[0] = new String(decoded);
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    // Decodes a reflectively looked-up method name from ENCODED_TABLE.
    private static String decodeName(int start, int length, int key) {
        // For the arguments (0, -1, 0) used here, index starts at 3 and last is 0, so one byte of
        // value 115 is produced before any table entry is read.
        int index = length + 4;
        int last = start * 3;
        byte[] encodedTable = ENCODED_TABLE;
        int value = 115 - key * 3;
        byte[] dec = new byte[last + 1];
        int position;
        if (encodedTable == null) {
            value = -value + last;
            position = 0;
        } else {
            position = 0;
        }
        // Writes one byte per pass and stops after position reaches last, so the output holds last
        // + 1 bytes.
        while (true) {
            index++;
            dec[position] = (byte) value;
            int next = position + 1;
            // new String(bytes, 0) uses a high byte of 0, so each character equals its byte value
            // read as unsigned.
            if (position == last) {
                return new String(dec, 0);
            }
            // Each following byte is the previous value minus the next table entry, read from
            // index onward.
            value = -encodedTable[index] + value;
            position = next;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast is erased at run time, so checked throwables pass through unchanged; the
        // RuntimeException return type lets callers write throw so the compiler sees that the path
        // ends.
        throw (T) thrown;
    }
}
