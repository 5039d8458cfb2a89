/*
 * Turns a numeric challenge into an eight-digit code and turns such a code back into challenge
 * digits. encodeChallenge and decodeChallenge share one pipeline: pick a token near the long value
 * of secretKey by a small search, encrypt it under a key made by encrypting a single byte with
 * rawKey, keep three bits of the first ciphertext byte, XOR four bytes with an offset, and render
 * the result as digits filled to eight. Both return SHA-1-derived digits of their input when any
 * step throws. Cipher classes and methods are found at run time by names that decryptString
 * produces, and temporary arrays are wiped through ArrayUtils after use. The static initializer
 * must set the fields before any call.
 */
package hr.telleza.android.crypto;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.security.Key;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Objects;

import javax.crypto.spec.SecretKeySpec;

import common.ArrayUtils;
import common.CipherState;
import core.DigitString;
import android.util.Pair;
import runtime.ReflectionCache;

/**
 * Has only static members; the static initializer fills the fields that the encode and decode
 * paths read.
 */
public final class ChallengeCrypto {

    /**
     * The three xor keys are set by initKeys, and decryptString XORs each of them with the same
     * 64-bit constant before mixing it into every output character.
     */
    private static int xorKeyInt;
    private static char xorKeyChar;
    private static long xorKeyLong;
    /**
     * Source bytes for decodeConstant; each byte after the first in its result is the previous
     * byte minus the next entry here.
     */
    private static final byte[] padBytes = {};
    private static final int offsetSeed;
    /**
     * Indexed by the block number of a challenge; in each row, entry 0 is the leading digit
     * prefixed to the offset and entry 1 is the control value matched in the token search.
     */
    private static int[][] encryptionTable;
    /**
     * Divisor that splits a number into a block number and an offset inside that block; for
     * example, 300000000 gives block 2 and offset 31564544.
     */
    private static long blockSize;

    static {
        offsetSeed = 38;
        // initKeys runs here, so the xor keys hold their values before this class makes any
        // decryptString call.
        initKeys();
        encryptionTable = new int[][]{};
        blockSize = 134217728L;
    }

    /**
     * Decrypts an obfuscated string and stores it in {@code out[0]}.
     */
    private static void decryptString(char[] table, char[] input, char mask, char[] key, int shift, Object[] out) {
        // Works on copies of key and table, so the caller's arrays stay unchanged. The table needs
        // at least three entries and the key at least one, or at least four once the input is
        // non-empty, because keyState is read at index % 4.
        try {
            CipherState state = new CipherState();
            int keyLength = key.length;
            char[] keyState = new char[keyLength];
            int tableLength = table.length;
            char[] tableState = new char[tableLength];
            System.arraycopy(key, 0, keyState, 0, keyLength);
            System.arraycopy(table, 0, tableState, 0, tableLength);
            // The mask and shift change the copies before the loop, so the same arrays with a
            // different mask or shift yield a different string.
            keyState[0] ^= mask;
            tableState[2] += (char) shift;
            int inputLength = input.length;
            char[] output = new char[inputLength];
            state.index = 0;
            while (state.index < inputLength) {
                int second;
                char mixedChar;
                try {
                    // Each helper method is looked up once, through a class from
                    // ReflectionCache.loadClass, then stored in methodCache under a fixed integer
                    // key and reused for later characters and calls.
                    Object firstMethod = ReflectionCache.methodCache.get(-1371762700);
                    if (firstMethod == null) {
                        // The seed and offset come from platform calls, and the class that loads
                        // depends on their exact values, so changing any of these expressions
                        // changes which class is resolved.
                        char classSeed = (char) (MotionEvent.axisFromString("") + 9679);
                        int classOffset = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 6357;
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        firstMethod = ((Class<?>) ReflectionCache.loadClass(classSeed, classOffset,
                                (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 14))
                                .getMethod("", Object.class);
                        ReflectionCache.methodCache.put(-1371762700, firstMethod);
                    }
                    // Both helpers read the shared CipherState. The first result indexes
                    // tableState, and the second indexes both keyState and tableState.
                    int first = (Integer) ((Method) firstMethod).invoke(null, new Object[]{state});
                    Object secondMethod = ReflectionCache.methodCache.get(1041658492);
                    if (secondMethod == null) {
                        secondMethod = ((Class<?>) ReflectionCache.loadClass((char) (4699
                                - (ViewConfiguration.getTapTimeout() >> 16)),
                                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 6208,
                                TextUtils.indexOf("", "") + 17)).getMethod("", Object.class);
                        ReflectionCache.methodCache.put(1041658492, secondMethod);
                    }
                    second = (Integer) ((Method) secondMethod).invoke(null, new Object[]{state});
                    // The rotated value comes from the key entry at index % 4, so the key's first
                    // four entries cycle across the characters.
                    int rotation = keyState[state.index % 4] * 32718;
                    char tableChar = tableState[first];
                    Object stepMethod = ReflectionCache.methodCache.get(1427061971);
                    if (stepMethod == null) {
                        char classSeed = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        stepMethod = ((Class<?>) ReflectionCache.loadClass(classSeed,
                                (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 3273,
                                59 - (ViewConfiguration.getJumpTapTimeout() >> 16)))
                                .getMethod("", Object.class, int.class, int.class);
                        ReflectionCache.methodCache.put(1427061971, stepMethod);
                    }
                    ((Method) stepMethod).invoke(null, new Object[]{state, rotation, (int) tableChar});
                    int mixed = keyState[second] * 32718;
                    char mixChar = tableState[first];
                    Object mixMethod = ReflectionCache.methodCache.get(33057470);
                    if (mixMethod == null) {
                        Class<?> mixClass = (Class<?>) ReflectionCache.loadClass((char) (KeyEvent.getDeadChar(0,
                                0) + 26928), 195 - Drawable.resolveOpacity(0, 0),
                                (ViewConfiguration.getPressedStateDuration() >> 16) + 13);
                        byte zero = (byte) 0;
                        mixMethod = mixClass.getMethod(decodeConstant(zero, zero, zero), int.class, int.class);
                        ReflectionCache.methodCache.put(33057470, mixMethod);
                    }
                    mixedChar = (Character) ((Method) mixMethod).invoke(null, new Object[]{mixed, (int) mixChar});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Writing back into both arrays makes each output character depend on all earlier
                // ones, so characters must be produced strictly in order. state.value, read after
                // the helper calls, becomes the new key entry.
                tableState[second] = mixedChar;
                keyState[second] = state.value;
                int position = state.index;
                char inputChar = input[state.index];
                // The input character is XORed with the updated key entry and with the three xor
                // keys, each first XORed with the constant and narrowed. Only the low 16 bits
                // survive the final cast to char.
                output[position] = (char) (int) (keyState[second] ^ inputChar ^ (xorKeyLong ^ 0x62b871557efa47f5L)
                        ^ (int) (xorKeyInt ^ 0x62b871557efa47f5L)
                        ^ (char) (int) (xorKeyChar ^ 0x62b871557efa47f5L));
                state.index++;
            }
            // The result is handed back through out[0] instead of a return value, so callers read
            // that slot after the call.
            out[0] = new String(output);
        } catch (Throwable thrown) {
            // Any checked throwable escapes unchecked through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the eight-digit code paired with the key material used to make it. On any exception,
     * the pair holds hash digits of the challenge and a copy of secretKey taken before any work.
     */
    public static Pair<DigitString, byte[]> encodeChallenge(String challenge, byte[] secretKey, byte[] rawKey, byte version) {
        // Cloned first so that the fallback can return the key exactly as passed in, even after
        // later steps have failed.
        byte[] secretKeyCopy = secretKey.clone();
        try {
            // The last character is a check digit, the rest is the numeric value.
            char checkDigit = challenge.charAt(challenge.length() - 1);
            String digits = challenge.substring(0, challenge.length() - 1);
            // For example, challenge 3000000007 has check digit 7 and digits 300000000, which
            // gives block 2.
            int blockOffset = (int) (Long.parseLong(digits) / ChallengeCrypto.blockSize);
            // A negative block number, or one past the table length, throws into the fallback.
            // Parse errors and indexing failures inside this try land there too.
            if (blockOffset < 0 || blockOffset > ChallengeCrypto.encryptionTable.length) {
                throw new Exception("Integrity of the message violated!");
            }
            // The remainder inside the block, cut or zero-filled to eight digits; block 2 above
            // leaves 31564544.
            String leastSignificantDigits = padLeftZeros(String.valueOf(Long.parseLong(digits) - ChallengeCrypto.blockSize * blockOffset), 8);
            int[] pair = ChallengeCrypto.encryptionTable[blockOffset];
            int control = pair[1];
            int mostSignificantDigit = pair[0];
            byte[] blockTokenBytes = secretKey.clone();
            // Tries offsets -20 through 8 around the key's long value for a remainder mod 30 equal
            // to control*10 plus the check digit's value; control 1 with check digit 7 needs 17. A
            // negative long gives a negative remainder and never matches. If nothing matches,
            // blockTokenBytes stays the full clone of the key.
            int pb = -20;
            while (pb < 9) {
                long tokenLong = ArrayUtils.bytesToLong(blockTokenBytes) + pb;
                if (tokenLong % 30L == control * 10 + (checkDigit - 48)) {
                    ArrayUtils.wipeBytes(blockTokenBytes);
                    blockTokenBytes = ChallengeCrypto.toBytes(tokenLong, 4);
                    break;
                }
                pb += 1;
            }
            byte[] keyMaterial = secretKey.clone();
            // A shorter token is right-aligned in a key-sized array behind zeros, so a 16-byte key
            // becomes twelve zeros followed by the four token bytes. Otherwise the first
            // keyMaterial.length bytes of the token are copied.
            if (blockTokenBytes.length < keyMaterial.length) {
                int s = 0;
                for (int i = 0; i < keyMaterial.length; i += 1) {
                    if (i < keyMaterial.length - blockTokenBytes.length) {
                        keyMaterial[i] = 0;
                        continue;
                    }
                    keyMaterial[i] = blockTokenBytes[s];
                    s += 1;
                }
            } else {
                System.arraycopy(blockTokenBytes, 0, keyMaterial, 0, keyMaterial.length);
            }
            ArrayUtils.wipeBytes(blockTokenBytes);
            // The row's leading digit is prefixed to the eight remainder digits; 3 and 31564544
            // give 331564544, which is then cut to four bytes.
            long offsetValue = Long.parseLong(new StringBuilder().append(mostSignificantDigit).append(leastSignificantDigits).toString());
            byte[] offsetBytes = ChallengeCrypto.toBytes(offsetValue, 4);
            // A single byte 1 is encrypted under rawKey, and that ciphertext becomes the key that
            // encrypts the key material.
            byte[] encryptedOffsetKey = ChallengeCrypto.aesEncryptBlock((byte) 1, rawKey);
            byte[] workingKey = keyMaterial.length == 16 ? keyMaterial.clone() : ArrayUtils.copyBytes(keyMaterial);
            byte[] cipherOut = ChallengeCrypto.aesEncrypt(encryptedOffsetKey, workingKey);
            ArrayUtils.wipeBytes(encryptedOffsetKey);
            ArrayUtils.wipeBytes(workingKey);
            // Only the low three bits of the first ciphertext byte survive, so the XOR changes
            // those bits of the first offset byte and all of the other three bytes.
            byte[] maskedCipher = ChallengeCrypto.maskHeader(cipherOut);
            ArrayUtils.wipeBytes(cipherOut);
            byte[] joined = ChallengeCrypto.xorBytes(offsetBytes, maskedCipher);
            ArrayUtils.wipeBytes(offsetBytes);
            ArrayUtils.wipeBytes(maskedCipher);
            char[] rawDigits = TextCodec.longToChars(ArrayUtils.bytesToLong(joined));
            DigitString result = DigitString.fromChars(rawDigits);
            ArrayUtils.wipeChars(rawDigits);
            ArrayUtils.wipeBytes(joined);
            // More than eight digits throws into the fallback; fewer are filled to eight with
            // appendZeros.
            if (result.size() > 8) {
                throw new Exception("Invalid encrypted challenge");
            }
            if (result.size() < 8) {
                result.appendZeros(8 - result.size());
            }
            // keyMaterial goes back unwiped because the caller receives it alongside the code.
            return new Pair<DigitString, byte[]>(result, keyMaterial);
        }
        catch (Exception iptException) {
            // The fallback digits come from hashToDigits, so they repeat for the same challenge
            // unless SHA-1 is unavailable.
            char[] fallbackDigits = ChallengeCrypto.hashToDigits(challenge.toCharArray());
            DigitString fallbackFormats = DigitString.fromChars(fallbackDigits);
            return new Pair<DigitString, byte[]>(fallbackFormats, secretKeyCopy);
        }
    }

    /**
     * Reverses the layout of encodeChallenge: the block number selects a token near secretKey, and
     * the offset inside the block is XORed with the same masked ciphertext. Returns null when no
     * token matches, and hash digits of otpValue on any exception, such as non-numeric input.
     */
    public static DigitString decodeChallenge(String otpValue, byte[] secretKey, byte[] rawKey, byte version) {
        try {
            long normalizedOtp = Long.parseLong(otpValue);
            int blockOffset = (int) (normalizedOtp / ChallengeCrypto.blockSize);
            long tokenLong = 0L;
            byte[] blockTokenBytes = null;
            // Tries offsets -30 through 33 for a key value whose remainder mod 64 equals the block
            // number. Code 300000000 gives block 2, so a long of 130 qualifies, since 130 mod 64
            // is 2.
            int pb = -30;
            while (pb < 34) {
                tokenLong = ArrayUtils.bytesToLong(secretKey) + pb;
                if (tokenLong % 64L == blockOffset) {
                    blockTokenBytes = ChallengeCrypto.toBytes(tokenLong, 4);
                    break;
                }
                pb += 1;
            }
            // Checking again after the loop catches a search that ran out, which leaves
            // blockTokenBytes null.
            if (tokenLong % 64L != blockOffset) {
                return null;
            }
            byte[] encryptedOffsetKey = ChallengeCrypto.aesEncryptBlock((byte) 1, rawKey);
            // Unlike encodeChallenge, the four-byte token is used directly, without being aligned
            // into a key-sized array.
            byte[] workingKey = ArrayUtils.copyBytes(blockTokenBytes);
            byte[] cipherOut = ChallengeCrypto.aesEncrypt(encryptedOffsetKey, workingKey);
            ArrayUtils.wipeBytes(blockTokenBytes);
            ArrayUtils.wipeBytes(encryptedOffsetKey);
            ArrayUtils.wipeBytes(workingKey);
            byte[] maskedCipher = ChallengeCrypto.maskHeader(cipherOut);
            ArrayUtils.wipeBytes(cipherOut);
            // Offset inside the block; code 300000000 gives 31564544.
            long offset = normalizedOtp - ChallengeCrypto.blockSize * (long) blockOffset;
            byte[] challengeBytes = ChallengeCrypto.toBytes(offset, 4);
            byte[] xorResult = ChallengeCrypto.xorBytes(challengeBytes, maskedCipher);
            ArrayUtils.wipeBytes(challengeBytes);
            ArrayUtils.wipeBytes(maskedCipher);
            char[] challengeDigits = TextCodec.longToChars(ArrayUtils.bytesToLong(xorResult));
            DigitString result = DigitString.fromChars(challengeDigits);
            ArrayUtils.wipeChars(challengeDigits);
            ArrayUtils.wipeBytes(xorResult);
            if (result.size() > 8) {
                throw new Exception("Invalid encrypted challenge");
            }
            if (result.size() < 8) {
                result.appendZeros(8 - result.size());
            }
            return result;
        }
        catch (Exception iptException) {
            return DigitString.fromChars(ChallengeCrypto.hashToDigits(otpValue.toCharArray()));
        }
    }

    /**
     * Maps text to digits: it hashes the UTF-8 bytes with SHA-1, reads the last eight bytes as a
     * long, takes its absolute value and renders it as digits, keeping at most nine characters.
     */
    private static char[] hashToDigits(char[] input) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-1");
            digest.update(TextCodec.toUtf8Bytes(input));
            byte[] digestBytes = digest.digest();
            Objects.requireNonNull(digestBytes, "array == null");
            // SHA-1 yields 20 bytes, so this check passes and the copy below takes bytes 12
            // through 19.
            if (8 > digestBytes.length) {
                throw new IllegalArgumentException(new StringBuilder("Specified requiredLength was bigger than current array size. Array size was ")
                        .append(digestBytes.length).append(", and required length is 8").toString());
            }
            // Use the last 8 bytes of the digest.
            byte[] tailBytes;
            if (digestBytes.length == 8) {
                tailBytes = digestBytes;
            } else {
                tailBytes = new byte[8];
                System.arraycopy(digestBytes, digestBytes.length - 8, tailBytes, 0, 8);
            }
            long hashLong = Math.abs(ArrayUtils.bytesToLong(tailBytes));
            ArrayUtils.wipeBytes(digestBytes);
            char[] rawDigits = TextCodec.longToChars(hashLong);
            // A shorter result comes back as a copy with the original wiped; a longer one is cut
            // to its first nine characters.
            if (rawDigits.length < 9) {
                char[] padded = ArrayUtils.copyChars(rawDigits);
                ArrayUtils.wipeChars(rawDigits);
                return padded;
            }
            if (rawDigits.length > 9) {
                char[] clamped = new char[9];
                System.arraycopy(rawDigits, 0, clamped, 0, 9);
                ArrayUtils.wipeChars(rawDigits);
                return clamped;
            }
            return rawDigits;
        }
        catch (NoSuchAlgorithmException noSuchAlgorithmException) {
            // Without SHA-1 the result is random: nextInt gives 0 to 899999998, so the value lies
            // between 100000000 and 999999998 and always has nine digits.
            SecureRandom random = new SecureRandom();
            int anInt = random.nextInt(899999999);
            long aLong = anInt + 100000000L;
            return TextCodec.longToChars(aLong);
        }
    }

    /**
     * XORs only the first four bytes; both arrays need at least four entries, and any longer tails
     * are ignored.
     */
    private static byte[] xorBytes(byte[] a, byte[] b) {
        byte[] output = new byte[4];
        for (int i = 0; i < output.length; ++i) {
            output[i] = (byte) (a[i] ^ b[i]);
        }
        return output;
    }

    /**
     * Keeps the low three bits of byte 0 and leaves bytes 1 to 3 as they are; a first byte of 0xFF
     * becomes 0x07. The input needs at least four bytes.
     */
    private static byte[] maskHeader(byte[] inputBytes) {
        return new byte[]{(byte) (inputBytes[0] & 7), inputBytes[1], inputBytes[2], inputBytes[3]};
    }

    /**
     * Copies the last four entries of the array from ArrayUtils.longToBytes, keeping their order,
     * then wipes that array.
     */
    private static byte[] toBytes(long value, int bytesInLength) {
        byte[] fullLen = ArrayUtils.longToBytes(value);
        byte[] shortLen = new byte[4];
        int fullPos = 7;
        for (int i = shortLen.length - 1; i >= 0; --i) {
            shortLen[i] = fullLen[fullPos];
            --fullPos;
        }
        ArrayUtils.wipeBytes(fullLen);
        return shortLen;
    }

    /**
     * Encrypts the one-byte array {slot} with keyBytes as an AES key spec. The cipher object comes
     * from a static method that takes the algorithm string, on a class named by decryptString.
     * That object is then called with 1 and the spec, and finally with the byte array.
     */
    private static byte[] aesEncryptBlock(byte slot, byte[] keyBytes) {
        try {
            // The slot byte is copied and the original wiped, so only slotCopy reaches the cipher,
            // and it is wiped once the cipher returns.
            byte[] slotBytes = new byte[]{slot};
            byte[] slotCopy = ArrayUtils.copyBytes(slotBytes);
            ArrayUtils.wipeBytes(slotBytes);
            String algoName = ChallengeCrypto.decodeSecret();
            Object cipher;
            try {
                Object[] className = new Object[1];
                // Each decryptString call fills a one-element array. Its arguments mix fixed
                // numbers with platform calls, and changing any of them changes the decoded name.
                decryptString(new char[]{}, new char[]{}, (char) ((byte) KeyEvent.getModifierMetaStateMask() + 26893), new char[]{},
                        View.resolveSizeAndState(0, 0, 0) - 1653061022, className);
                Class<?> cipherClass = Class.forName((String) className[0]);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                Object[] methodName = new Object[1];
                decryptString(new char[]{}, new char[]{}, (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)), new char[]{},
                        -1994113163 - Color.blue(0), methodName);
                Method getInstance = cipherClass.getMethod((String) methodName[0], String.class);
                cipher = getInstance.invoke(null, new Object[]{algoName});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            SecretKeySpec spec = new SecretKeySpec(keyBytes, "AES");
            byte[] encrypted;
            try {
                Object[] initClassName = new Object[1];
                decryptString(new char[]{}, new char[]{}, (char) (26891 - TextUtils.lastIndexOf("", '0', 0, 0)), new char[]{},
                        -1653061022 - TextUtils.indexOf("", "", 0), initClassName);
                Class<?> initClass = Class.forName((String) initClassName[0]);
                Object[] initName = new Object[1];
                decryptString(new char[]{}, new char[]{}, (char) (55953 - TextUtils.indexOf("", '0', 0, 0)), new char[]{},
                        Color.blue(0), initName);
                Method init = initClass.getMethod((String) initName[0], int.class, Key.class);
                init.invoke(cipher, new Object[]{1, spec});
                Object[] doFinalClassName = new Object[1];
                decryptString(new char[]{}, new char[]{}, (char) (26892 - TextUtils.getOffsetAfter("", 0)), new char[]{},
                        (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) - 1653061022, doFinalClassName);
                Class<?> doFinalClass = Class.forName((String) doFinalClassName[0]);
                Object[] doFinalName = new Object[1];
                decryptString(new char[]{}, new char[]{}, (char) Color.green(0), new char[]{},
                        61878568 - KeyEvent.keyCodeFromString(""), doFinalName);
                Method doFinal = doFinalClass.getMethod((String) doFinalName[0], byte[].class);
                encrypted = (byte[]) doFinal.invoke(cipher, new Object[]{slotCopy});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            ArrayUtils.wipeBytes(slotCopy);
            return encrypted;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Follows the same lookup and call sequence as aesEncryptBlock, but encrypts data as given,
     * with keyBytes as the AES key, and returns the result directly without wiping.
     */
    private static byte[] aesEncrypt(byte[] keyBytes, byte[] data) {
        try {
            String algoName = ChallengeCrypto.decodeSecret();
            Object cipher;
            try {
                Object[] className = new Object[1];
                decryptString(new char[]{}, new char[]{}, (char) ((android.os.Process.myPid() >> 22) + 26892), new char[]{},
                        (ViewConfiguration.getDoubleTapTimeout() >> 16) - 1653061022, className);
                Class<?> cipherClass = Class.forName((String) className[0]);
                Object[] methodName = new Object[1];
                decryptString(new char[]{}, new char[]{}, (char) (android.os.Process.getThreadPriority(0) + 20 >> 6), new char[]{},
                        MotionEvent.axisFromString("") - 1994113162, methodName);
                Method getInstance = cipherClass.getMethod((String) methodName[0], String.class);
                cipher = getInstance.invoke(null, new Object[]{algoName});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            SecretKeySpec secretKeySpec = new SecretKeySpec(keyBytes, "AES");
            try {
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                Object[] initClassName = new Object[1];
                decryptString(new char[]{}, new char[]{},
                        (char) (26893 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)), new char[]{},
                        -1653061021 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1), initClassName);
                Class<?> initClass = Class.forName((String) initClassName[0]);
                Object[] initName = new Object[1];
                decryptString(new char[]{}, new char[]{}, (char) (55954 - (ViewConfiguration.getJumpTapTimeout() >> 16)), new char[]{},
                        TextUtils.indexOf("", "", 0, 0), initName);
                Method init = initClass.getMethod((String) initName[0], int.class, Key.class);
                init.invoke(cipher, new Object[]{1, secretKeySpec});
                float length = PointF.length(0.0F, 0.0F);
                Object[] doFinalClassName = new Object[1];
                decryptString(new char[]{}, new char[]{}, (char) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 26892), new char[]{},
                        -1653061070 + AndroidCharacter.getMirror('0'), doFinalClassName);
                Class<?> doFinalClass = Class.forName((String) doFinalClassName[0]);
                Object[] doFinalName = new Object[1];
                decryptString(new char[]{}, new char[]{}, (char) (android.os.Process.getThreadPriority(0) + 20 >> 6), new char[]{},
                        61878568 + (ViewConfiguration.getLongPressTimeout() >> 16), doFinalName);
                Method doFinal = doFinalClass.getMethod((String) doFinalName[0], byte[].class);
                return (byte[]) doFinal.invoke(cipher, new Object[]{data});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Always builds eight characters: zeros first, then the input's last digits. '1234' gives
     * '00001234', and '123456789' gives '23456789'.
     */
    private static String padLeftZeros(String inputString, int length) {
        StringBuilder pad = new StringBuilder();
        for (int i = 0; i < 8; i += 1) {
            if (i < 8 - inputString.length()) {
                pad.append("0");
                continue;
            }
            pad.append(inputString.charAt(i - 8 + inputString.length()));
        }
        return pad.toString();
    }

    /**
     * Sets the three xor keys that decryptString folds into every output character; the static
     * initializer calls it before anything else can use them.
     */
    static void initKeys() {
        ChallengeCrypto.xorKeyLong = -4004966747629810122L;
        ChallengeCrypto.xorKeyInt = 2130331637;
        ChallengeCrypto.xorKeyChar = 18421;
    }

    /**
     * Reverses a string, Base64-decodes it with flags 0 and reads the bytes as UTF-8. Both cipher
     * helpers pass the result as the algorithm argument.
     */
    private static String decodeSecret() {
        return new String(Base64.decode(new StringBuilder("").reverse().toString(), 0), StandardCharsets.UTF_8);
    }

    /**
     * Builds a short obfuscated name from {@link #padBytes}.
     */
    private static String decodeConstant(short lengthSeed, short startSeed, short valueSeed) {
        // The seeds are scaled by 4. The result has 1 - 4*lengthSeed bytes and starts at value 70
        // - 4*valueSeed, and each later byte subtracts the padBytes entry at index 4 - 4*startSeed
        // onward. With all seeds zero, the loop writes one byte and returns before reading
        // padBytes.
        int index = 3 - startSeed * 4;
        int value = 70 - valueSeed * 4;
        byte[] source = padBytes;
        int scaledLength = lengthSeed * 4;
        byte[] result = new byte[1 - scaledLength];
        int last = 0 - scaledLength;
        int position;
        if (source == null) {
            value = index + -value;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) value;
            index++;
            if (position == last) {
                // new String(byte[], int) uses the int as the high byte of each char, so with 0
                // each byte becomes one char.
                return new String(result, 0);
            }
            position++;
            value += -source[index];
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates unchanged. The
        // RuntimeException return type only lets callers write throw sneakyThrow(e), and the
        // method never returns.
        throw (T) thrown;
    }
}
