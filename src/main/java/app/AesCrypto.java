/*
 * Encrypts and decrypts strings with AES, exchanging the key, the ciphertext and the IV as Base64
 * text. Each public method gets its key material first: it decodes it from Base64 or generates it
 * fresh. It then reaches every cipher step through reflection: resolveName turns a length, an
 * offset and a char key into a class or method name, and the Method it finds is invoked with an
 * argument array built just before. Inside each labelled block, any failure is caught into one
 * Throwable, replaced by its cause when it has one, and rethrown unchecked through rethrow. The
 * static initializer runs initTables first because resolveName reads charTable and longKey.
 */
package app;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;
import java.util.HashSet;
import java.util.Random;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AesCrypto {

    /**
     * Source characters for resolveName, filled by initTables; each name is read from its own
     * offset for its own length.
     */
    private static char[] charTable;
    /**
     * Set once by initTables and passed as the seed argument to the per-character decoding call in
     * resolveName.
     */
    private static long longKey;

    /**
     * Walked by decodeString from a start position; each entry it reads is subtracted from a
     * running byte value.
     */
    private static final byte[] decodeTable = {};
    private static final int decodeSeed = 157;
    private static Set<String> transformations;

    static {
        // Runs before the set below is built, so charTable and longKey are ready before any method
        // of this class can resolve a name.
        initTables();
        transformations = new HashSet<>();
        transformations.add("AES/CBC/ISO10126Padding");
        transformations.add("AES/CBC/NoPadding");
        transformations.add("AES/CBC/PKCS5Padding");
        transformations.add("AES/CFB/ISO10126Padding");
        transformations.add("AES/CFB/NoPadding");
        transformations.add("");
        transformations.add("AES/CTR/ISO10126Padding");
        transformations.add("AES/CTR/NoPadding");
        transformations.add("AES/CTR/PKCS5Padding");
    }

    /**
     * Result of encryptString: the Base64 key, ciphertext and IV, in public mutable fields with no
     * validation.
     */
    public static final class EncryptedData {
        public String key;
        public String data;
        public String iv;

        public EncryptedData() {}
        public EncryptedData(String key, String data, String iv) {
            this.key = key;
            this.data = data;
            this.iv = iv;
        }
    }

    /**
     * Result of encryptPayload, with the same three Base64 fields as EncryptedData.
     */
    public static final class EncryptedPayload {
        public String key;
        public String data;
        public String iv;

        public EncryptedPayload() {}
        public EncryptedPayload(String key, String data, String iv) {
            this.key = key;
            this.data = data;
            this.iv = iv;
        }
    }

    /**
     * Asks KeyGenerator for a fresh AES key at the provider's default size. If AES is unavailable
     * it prints the trace and returns null, and callers pass that null on unchecked.
     */
    private static SecretKey generateKey() {
        try {
            return KeyGenerator.getInstance("AES").generateKey();
        } catch (NoSuchAlgorithmException ex) {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Takes the three Base64 strings the encrypt methods produce and wraps the key bytes as an AES
     * SecretKeySpec without a length check. It then makes three reflective calls in order: a
     * static method taking the transformation, a method with parameters (int, Key,
     * AlgorithmParameterSpec) on the returned instance with Cipher.DECRYPT_MODE, and a method
     * taking the ciphertext bytes, whose byte[] result is the plaintext.
     */
    public static String decryptString(final String encBase64,
                                       final String keyBase64,
                                       final String ivBase64,
                                       String transformation) {
        try {
            byte[] enc = Base64.decode(encBase64, Base64.DEFAULT);
            byte[] keyBytes = Base64.decode(keyBase64, Base64.DEFAULT);
            byte[] ivBytes = Base64.decode(ivBase64, Base64.DEFAULT);

            SecretKeySpec key = new SecretKeySpec(keyBytes, "AES");
            // Set by whichever catch fires just before it breaks out of the decrypt block. Code
            // after the block runs only in that case, because the success path returns inside it.
            Throwable failure;
            decrypt: {
                Object instance;
                try {
                    Object[] args = {transformation};
                    // Each name parameter is a constant plus the result of a platform call.
                    // resolveName reads that many characters from charTable, starting at the
                    // offset.
                    int classLength = TextUtils.getCapsMode("", 0, 0) + 19;
                    float complexToFloat = TypedValue.complexToFloat(0);
                    int classOffset = complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1;
                    char classKey = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 46137);
                    Object[] className = new Object[1];
                    resolveName(classLength, classOffset, classKey, className);
                    // The resolved name must be a loadable class. The method below is looked up as
                    // public with one String parameter and invoked statically through a null
                    // receiver.
                    Class<?> invokeClass = Class.forName((String) className[0]);
                    int methodLength = 11 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                    int methodOffset = 19 - KeyEvent.getDeadChar(0, 0);
                    char methodKey = (char) (10001 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                    Object[] methodName = new Object[1];
                    resolveName(methodLength, methodOffset, methodKey, methodName);
                    instance = invokeClass.getMethod((String) methodName[0], String.class).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decrypt;
                }
                // The decoded IV is used as is, with no length check here.
                IvParameterSpec iv = new IvParameterSpec(ivBytes);
                byte[] plain;
                try {
                    Object[] initArgs = {Cipher.DECRYPT_MODE, key, iv};
                    int classLength = (android.os.Process.myPid() >> 22) + 19;
                    int classOffset = Color.rgb(0, 0, 0) + 16777216;
                    char classKey = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 46138);
                    Object[] className = new Object[1];
                    resolveName(classLength, classOffset, classKey, className);
                    Class<?> invokeClass = Class.forName((String) className[0]);
                    float minVolume = AudioTrack.getMinVolume();
                    int methodLength = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 4;
                    int methodOffset = TextUtils.indexOf("", "", 0) + 30;
                    char methodKey = (char) (AndroidCharacter.getMirror('0') - 48);
                    Object[] methodName = new Object[1];
                    resolveName(methodLength, methodOffset, methodKey, methodName);
                    // Looked up by the exact parameter types int, Key and AlgorithmParameterSpec;
                    // invoke unboxes the boxed mode in initArgs.
                    invokeClass.getMethod((String) methodName[0], int.class, Key.class, AlgorithmParameterSpec.class)
                            .invoke(instance, initArgs);

                    // A second class name is resolved for this step, but the call still goes to
                    // the same instance. It passes the whole ciphertext in one byte[] argument.
                    Object[] dataArgs = {enc};
                    int classLength2 = KeyEvent.normalizeMetaState(0) + 19;
                    int classOffset2 = ViewConfiguration.getWindowTouchSlop() >> 8;
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    char classKey2 = (char) (46138 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                    Object[] className2 = new Object[1];
                    resolveName(classLength2, classOffset2, classKey2, className2);
                    Class<?> invokeClass2 = Class.forName((String) className2[0]);
                    int methodLength2 = 6 - android.os.Process.getGidForName("");
                    int methodOffset2 = Color.alpha(0) + 34;
                    char methodKey2 = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                    Object[] methodName2 = new Object[1];
                    resolveName(methodLength2, methodOffset2, methodKey2, methodName2);
                    plain = (byte[]) invokeClass2.getMethod((String) methodName2[0], byte[].class).invoke(instance, dataArgs);
                } catch (Throwable e) {
                    failure = e;
                    break decrypt;
                }
                // Decodes as UTF-8 explicitly, while the encrypt methods use getBytes() with the
                // platform charset. On Android that default is UTF-8, so a round trip matches.
                return new String(plain, "UTF-8");
            }
            // Using the cause replaces an InvocationTargetException with the exception the target
            // itself threw. An exception raised outside invoke, such as ClassNotFoundException,
            // normally has no cause and is thrown as is.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // rethrow lets a checked Throwable leave a method that declares no checked exceptions.
            throw rethrow(thrown);
        }
    }

    /**
     * Generates a new AES key and a random 16-byte IV on each call and encrypts plain with them.
     * It returns the key, the ciphertext and the IV the cipher reports, each Base64 with NO_WRAP.
     * The returned object alone is enough to decrypt, and the transformation string is passed
     * through unchanged.
     */
    public static EncryptedData encryptString(final String plain, String transformation) {
        try {
            // Raw Class used as the parameter type when looking up methods that take byte[].
            Class byteArrayClass = byte[].class;
            SecretKey key = generateKey();

            CryptoSetup.prepare();
            SecureRandom random = new SecureRandom();
            // Sixteen bytes is the AES block size. The array goes to a Random method that takes
            // byte[], invoked on the SecureRandom.
            byte[] iv = new byte[16];
            Throwable failure;
            encrypt: {
                try {
                    Object[] args = {iv};
                    int length = View.MeasureSpec.makeMeasureSpec(0, 0) + 9;
                    float complexToFloat = TypedValue.complexToFloat(0);
                    int offset = 41 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                    char nameKey = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                    Object[] methodName = new Object[1];
                    resolveName(length, offset, nameKey, methodName);
                    // The method is looked up on Random but invoked on a SecureRandom, so virtual
                    // dispatch runs SecureRandom's override of it.
                    Random.class.getMethod((String) methodName[0], byteArrayClass).invoke(random, args);
                } catch (Throwable e) {
                    failure = e;
                    break encrypt;
                }

                // getBytes() uses the platform default charset, while decryptString decodes as
                // UTF-8.
                byte[] bytes = plain.getBytes();

                // Wraps the same iv array that the reflective Random call received.
                IvParameterSpec ivSpec = new IvParameterSpec(iv);
                Cipher cipher;
                try {
                    Object[] args = {transformation};
                    int classLength = 19 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    int classOffset = complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1;
                    char classKey = (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 46137);
                    Object[] className = new Object[1];
                    resolveName(classLength, classOffset, classKey, className);
                    Class<?> invokeClass = Class.forName((String) className[0]);
                    int methodLength = 11 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    int methodOffset = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 19;
                    char methodKey = (char) (10001 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                    Object[] methodName = new Object[1];
                    resolveName(methodLength, methodOffset, methodKey, methodName);
                    // The factory's result is cast to Cipher. A ClassCastException here is caught
                    // like any other failure of this block.
                    cipher = (Cipher) invokeClass.getMethod((String) methodName[0], String.class).invoke(null, args);

                    Object[] initArgs = {Cipher.ENCRYPT_MODE, key, ivSpec};
                    int classLength2 = View.resolveSize(0, 0) + 19;
                    int resolveOpacity = Drawable.resolveOpacity(0, 0);
                    char classKey2 = (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 46137);
                    Object[] className2 = new Object[1];
                    // The result of resolveOpacity is used directly as the name offset.
                    resolveName(classLength2, resolveOpacity, classKey2, className2);
                    Class<?> invokeClass2 = Class.forName((String) className2[0]);
                    int methodLength2 = (ViewConfiguration.getWindowTouchSlop() >> 8) + 4;
                    int methodOffset2 = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 30;
                    char methodKey2 = (char) (-1 - ImageFormat.getBitsPerPixel(0));
                    Object[] methodName2 = new Object[1];
                    resolveName(methodLength2, methodOffset2, methodKey2, methodName2);
                    invokeClass2.getMethod((String) methodName2[0], int.class, Key.class, AlgorithmParameterSpec.class)
                            .invoke(cipher, initArgs);
                } catch (Throwable e) {
                    failure = e;
                    break encrypt;
                }
                // The IV is read back from the cipher rather than taken from the local array, so
                // the returned value is whatever the cipher was initialised with.
                byte[] iv2 = cipher.getIV();
                byte[] enc;
                try {
                    Object[] args = {bytes};
                    long uptimeMillis = SystemClock.uptimeMillis();
                    int classLength = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 18;
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    int classOffset = 1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                    char classKey = (char) (KeyEvent.keyCodeFromString("") + 46137);
                    Object[] className = new Object[1];
                    resolveName(classLength, classOffset, classKey, className);
                    Class<?> invokeClass = Class.forName((String) className[0]);
                    int methodLength = (byte) KeyEvent.getModifierMetaStateMask() + 8;
                    int methodOffset = TextUtils.lastIndexOf("", '0') + 35;
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    char methodKey = (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1);
                    Object[] methodName = new Object[1];
                    resolveName(methodLength, methodOffset, methodKey, methodName);
                    // The whole plaintext goes to the cipher in one call that takes byte[], and
                    // its byte[] result is the ciphertext.
                    enc = (byte[]) invokeClass.getMethod((String) methodName[0], byteArrayClass).invoke(cipher, args);
                } catch (Throwable e) {
                    failure = e;
                    break encrypt;
                }

                // NO_WRAP keeps each field on one line, and the Base64.DEFAULT decoding in
                // decryptString accepts that form.
                String keyStr = Base64.encodeToString(key.getEncoded(), Base64.NO_WRAP);
                return new EncryptedData(
                        keyStr,
                        Base64.encodeToString(enc, Base64.NO_WRAP),
                        Base64.encodeToString(iv2, Base64.NO_WRAP));
            }
            // Same unwrapping as in decryptString: the target's own exception is preferred over
            // the reflection wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Performs the same steps in the same order as encryptString: key, setup call, IV, cipher
     * lookup, init with ENCRYPT_MODE, getIV, encryption. Only the derivation of each name
     * parameter differs, and the result is an EncryptedPayload with the same three Base64 fields.
     */
    public static EncryptedPayload encryptPayload(String plain, String transformation) {
        try {
            Class byteArrayClass = byte[].class;
            SecretKey key = generateKey();
            CryptoSetup.prepare();
            SecureRandom random = new SecureRandom();
            byte[] iv = new byte[16];
            Throwable failure;
            encrypt: {
                try {
                    Object[] args = {iv};
                    int length = (ViewConfiguration.getEdgeSlop() >> 16) + 9;
                    int offset = View.resolveSizeAndState(0, 0, 0) + 41;
                    char nameKey = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                    Object[] methodName = new Object[1];
                    resolveName(length, offset, nameKey, methodName);
                    // As in encryptString, the method is found on Random and dispatched to the
                    // SecureRandom's override.
                    Random.class.getMethod((String) methodName[0], byteArrayClass).invoke(random, args);
                } catch (Throwable e) {
                    failure = e;
                    break encrypt;
                }
                byte[] bytes = plain.getBytes();

                IvParameterSpec ivSpec = new IvParameterSpec(iv);
                Cipher cipher;
                try {
                    Object[] args = {transformation};
                    int classLength = AndroidCharacter.getMirror('0') - 29;
                    int classOffset = ViewConfiguration.getLongPressTimeout() >> 16;
                    char classKey = (char) (46137 - View.MeasureSpec.getSize(0));
                    Object[] className = new Object[1];
                    resolveName(classLength, classOffset, classKey, className);
                    Class<?> invokeClass = Class.forName((String) className[0]);
                    int methodLength = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 11;
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    int methodOffset = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 20;
                    char methodKey = (char) (10000 - TextUtils.lastIndexOf("", '0'));
                    Object[] methodName = new Object[1];
                    resolveName(methodLength, methodOffset, methodKey, methodName);
                    // The result must be a Cipher. A failed cast is caught as failure and rethrown
                    // after the block.
                    cipher = (Cipher) invokeClass.getMethod((String) methodName[0], String.class).invoke(null, args);

                    Object[] initArgs = {Cipher.ENCRYPT_MODE, key, ivSpec};
                    int classLength2 = 18 - TextUtils.indexOf("", '0', 0);
                    // Java binds + before >>, so this computes (priority + 20) >> 6.
                    int classOffset2 = android.os.Process.getThreadPriority(0) + 20 >> 6;
                    char classKey2 = (char) (46137 - View.getDefaultSize(0, 0));
                    Object[] className2 = new Object[1];
                    resolveName(classLength2, classOffset2, classKey2, className2);
                    Class<?> invokeClass2 = Class.forName((String) className2[0]);
                    long packedPositionForChild2 = ExpandableListView.getPackedPositionForChild(0, 0);
                    int methodLength2 = (packedPositionForChild2 < 0L ? -1 : packedPositionForChild2 == 0L ? 0 : 1) + 5;
                    // Same precedence as above: the priority plus 20 is shifted first, then 30 is
                    // added.
                    int methodOffset2 = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 30;
                    char methodKey2 = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                    Object[] methodName2 = new Object[1];
                    resolveName(methodLength2, methodOffset2, methodKey2, methodName2);
                    invokeClass2.getMethod((String) methodName2[0], int.class, Key.class, AlgorithmParameterSpec.class)
                            .invoke(cipher, initArgs);
                } catch (Throwable e) {
                    failure = e;
                    break encrypt;
                }
                // Returns the IV held by the cipher, as in encryptString.
                byte[] iv2 = cipher.getIV();
                byte[] enc;
                try {
                    Object[] args = {bytes};
                    int classLength = 19 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                    int absoluteGravity = Gravity.getAbsoluteGravity(0, 0);
                    char classKey = (char) (46137 - TextUtils.indexOf("", "", 0, 0));
                    Object[] className = new Object[1];
                    resolveName(classLength, absoluteGravity, classKey, className);
                    Class<?> invokeClass = Class.forName((String) className[0]);
                    int methodLength = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 7;
                    int methodOffset = TextUtils.getOffsetAfter("", 0) + 34;
                    char methodKey = (char) View.MeasureSpec.getMode(0);
                    Object[] methodName = new Object[1];
                    resolveName(methodLength, methodOffset, methodKey, methodName);
                    // One call over the whole plaintext; its byte[] result becomes the ciphertext.
                    enc = (byte[]) invokeClass.getMethod((String) methodName[0], byteArrayClass).invoke(cipher, args);
                } catch (Throwable e) {
                    failure = e;
                    break encrypt;
                }
                // Same NO_WRAP encoding as encryptString, which decryptString can decode.
                String keyStr =
                        Base64.encodeToString(
                                key.getEncoded(),
                                Base64.NO_WRAP);
                return new EncryptedPayload(
                        keyStr,
                        Base64.encodeToString(enc, Base64.NO_WRAP),
                        Base64.encodeToString(iv2, Base64.NO_WRAP));
            }
            // Unwraps the cause of a reflection failure before rethrowing.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Decodes length chars of charTable starting at offset and stores the resulting string in carrier[0].
    private static void resolveName(int length, int offset, char key, Object[] carrier) {
        // Works in two passes. The first decodes each source char into values through two cached
        // reflective calls. The second narrows each value to a char. counter.index drives both
        // loops and is advanced only by a reflective call that receives counter twice, so the
        // loops end only when that call moves the index to length.
        try {
            ObjectWrapper counter = new ObjectWrapper();
            // Holds one decoded long per output character. A length of zero yields an empty string
            // without any reflective call.
            long[] values = new long[length];
            counter.index = 0;
            Throwable failure;
            while (true) {
                if (counter.index >= length) {
                    char[] chars = new char[length];
                    // Reset so that the second pass walks values from the start.
                    counter.index = 0;
                    while (true) {
                        if (counter.index >= length) {
                            carrier[0] = new String(chars);
                            return;
                        }
                        // The narrowing cast keeps only the low 16 bits of each decoded long.
                        chars[counter.index] = (char) (int) values[counter.index];
                        try {
                            Object[] args = {counter, counter};
                            // Methods are cached in ReflectionCache.methods under fixed int keys,
                            // so the class load and getMethod run only on a cache miss. Both loops
                            // share this key for the call that advances the counter.
                            Object method = ReflectionCache.methods.get(-451624723);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) ((ViewConfiguration.getTouchSlop()
                                        >> 8) + 25479), Drawable.resolveOpacity(0, 0) + 7264,
                                        22 - ImageFormat.getBitsPerPixel(0))).getMethod("", Object.class, Object.class);
                                ReflectionCache.methods.put(-451624723, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                    }
                    // Reached only when the inner loop broke on a failure, since its success path
                    // returns; this break leaves the outer loop with failure set.
                    break;
                }
                // Captured before the counter is advanced below, so the decoded value lands at the
                // position being processed.
                int slot = counter.index;
                // If offset + length runs past charTable, this throws
                // ArrayIndexOutOfBoundsException. No inner handler catches it, so it leaves
                // through the outer catch and rethrow.
                char encoded = charTable[offset + counter.index];
                long value;
                try {
                    // The char is widened to int and boxed for a static method taking int; its
                    // Long result is unboxed into value.
                    Object[] args = {(int) encoded};
                    Object method = ReflectionCache.methods.get(1848393948);
                    if (method == null) {
                        char classKey = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 62674);
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        Class targetClass = (Class) ReflectionCache.loadClass(classKey,
                                (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                                + 152, 8 - TextUtils.indexOf("", "", 0, 0));
                        byte zero = (byte) 0;
                        byte minusOne = (byte) (zero - 1);
                        // The method name comes from decodeString with seed 0, start -1 and half
                        // 0, values built from a zero byte.
                        method = targetClass.getMethod(decodeString(zero, minusOne, (byte) (minusOne + 1)), int.class);
                        ReflectionCache.methods.put(1848393948, method);
                    }
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                // The position, the longKey seed, the char's value and the key go to a static
                // method with parameters (long, long, long, int); its Long result becomes the
                // decoded value.
                long position = counter.index;
                long seed = longKey;
                long decoded;
                try {
                    Object[] args = {value, position, seed, (int) key};
                    Object method = ReflectionCache.methods.get(363046145);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((char) Color.blue(0),
                                (ViewConfiguration.getFadingEdgeLength() >> 16) + 7923,
                                (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 56))
                                .getMethod("", long.class, long.class, long.class, int.class);
                        ReflectionCache.methods.put(363046145, method);
                    }
                    decoded = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                // Stored at the captured slot, so the second pass can read it back at the same
                // index.
                values[slot] = decoded;
                // Receives counter twice and is the only step that moves counter.index. The
                // continue keeps the outer loop going, so the break below runs only after a
                // failure.
                try {
                    Object[] args = {counter, counter};
                    Object method = ReflectionCache.methods.get(-451624723);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((char) (25479
                                - (ViewConfiguration.getEdgeSlop() >> 16)),
                                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 7264,
                                23 - (ViewConfiguration.getWindowTouchSlop() >> 8)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(-451624723, method);
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable e) {
                    failure = e;
                }
                break;
            }
            // Same unwrapping as the public methods, so a target's exception surfaces instead of
            // the reflection wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The unchecked cast to the inferred T lets any Throwable, checked or not, escape without a
     * throws clause at the call site. The RuntimeException return type only lets callers write
     * throw rethrow(t); the method never returns.
     */
    private static <T extends Throwable> RuntimeException
    rethrow(Throwable t) throws T { throw (T) t; }

    /**
     * Sets charTable and longKey. The static initializer calls it before any other static use, and
     * a later call replaces charTable with a new array.
     */
    static void initTables() {
        charTable = new char[]{
        };
        longKey = 3654322491469408147L;
    }

    // Builds a string from decodeTable, one byte per step.
    private static String decodeString(short seed, byte start, byte half) {
        // Reads the table from start + 5 onward and consumes length - 1 entries. Each byte after
        // the first is the previous byte minus the next entry, so only the first byte depends on
        // seed.
        int position = start + 4;
        // The output length is 1 - 2 * half, so half 0 gives one byte and half -1 gives three. A
        // half of 1 or more gives length zero or less, and the code then throws.
        int length = 1 - half * 2;
        byte[] table = decodeTable;
        int current = 110 - seed * 2;
        byte[] result = new byte[length];
        int written;
        if (table == null) {
            current = -current + position;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            int next = written + 1;
            // The cast keeps the low 8 bits, so the running int may leave byte range while each
            // stored byte wraps.
            result[written] = (byte) current;
            if (next == length) {
                // The String(byte[], int) constructor with hibyte 0 maps each byte to a char whose
                // high byte is zero, so bytes 0x80 and above become U+0080 to U+00FF.
                return new String(result, 0);
            }
            position++;
            current = -table[position] + current;
            written = next;
        }
    }

}
