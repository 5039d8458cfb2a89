/*
 * Encrypts a string with an RSA public key that is passed in as an encoded, masked byte string,
 * and returns the encoded ciphertext. The static initializer fills the char table and flags
 * through initTable, then decodes the key algorithm, transformation and provider names. encrypt
 * builds the key with splitKey and calls two cipher methods by reflection. Their class and method
 * names come from decodeChars, which maps the char table through reflected helpers kept in
 * MethodCache. Any failure is rethrown unchecked, with the underlying cause taking the place of
 * its wrapper.
 */
package app;

import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.math.BigInteger;
import java.nio.charset.Charset;
import java.security.Key;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Security;
import java.security.spec.RSAPublicKeySpec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.crypto.Cipher;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

public final class RsaEncryptor {
    /**
     * Cipher transformation and provider name, passed to Cipher.getInstance in encrypt.
     */
    private static String transformation;
    /**
     * Flags that choose which input array decodeChars reads. The bytes branch is checked first, so
     * it wins when both are set.
     */
    private static boolean useByteInput;
    private static boolean useCharInput;
    /**
     * Input to the reflected shift helper in decodeChars; it is set by initTable.
     */
    private static int tableKey = 0;
    private static String providerName;
    /**
     * Lookup table that decodeChars remaps and then indexes.
     */
    private static char[] charTable;
    private static String keyAlgorithm;
    /**
     * Source bytes for buildMemberName.
     */
    private static final byte[] encodedBytes = new byte[]{};
    private static final int offsetBase = 40;

    static {
        // initTable must run before the strings are decoded, because decodeChars depends on the
        // table and flags it sets.
        initTable();
        byte[] algorithmBytes = EncodedStrings.toBytes("");
        keyAlgorithm = new String(EncodedStrings.decode(algorithmBytes));
        byte[] transformationBytes = EncodedStrings.toBytes("");
        transformation = new String(EncodedStrings.decode(transformationBytes));
        byte[] providerBytes = EncodedStrings.toBytes("");
        providerName = new String(EncodedStrings.decode(providerBytes));
    }

    // The key is XOR-masked; it holds a 4-byte big-endian length, the modulus of that length, then the exponent.
    private static List<byte[]> splitKey(String encodedKey) {
        // The XOR with 5 is undone in place on the decoded bytes before the header is read.
        byte[] data = ByteCodec.decode(encodedKey);
        for (int i = 0; i < data.length; ++i) {
            data[i] = (byte)(data[i] ^ 5);
        }
        List<byte[]> parts = new ArrayList<byte[]>();
        byte[] header = new byte[]{data[0], data[1], data[2], data[3]};
        // For example, header bytes 00 00 01 00 give a length of 256 and an end of 260. The
        // modulus is then data[4..260) and the exponent is everything after it. Fewer than 4 bytes
        // fail at the header read.
        int end = 4 + (((header[0] & 0xFF) << 24) + ((header[1] & 0xFF) << 16) + ((header[2] & 0xFF) << 8) + (header[3] & 0xFF));
        byte[] modulus = Arrays.copyOfRange(data, 4, end);
        byte[] exponent = Arrays.copyOfRange(data, end, data.length);
        parts.add(modulus);
        parts.add(exponent);
        return parts;
    }

    public static String encrypt(String text, String encodedKey) {
        try {
            // The BouncyCastle provider is registered only when the lookup finds none, so repeated
            // calls do not add it again.
            if (Security.getProvider("") == null) {
                Security.addProvider(new BouncyCastleProvider());
            }
            byte[] plainBytes = text.getBytes(Charset.forName(EncodedStrings.decodeString("")));
            Cipher cipher = Cipher.getInstance(transformation, providerName);
            // Both parts become BigIntegers built from their raw bytes and are then turned into a
            // public key by the KeyFactory for keyAlgorithm.
            List<byte[]> keyParts = splitKey(encodedKey);
            RSAPublicKeySpec spec = new RSAPublicKeySpec(new BigInteger(keyParts.get(0)), new BigInteger(keyParts.get(1)));
            PublicKey publicKey = KeyFactory.getInstance(keyAlgorithm).generatePublic(spec);
            byte[] encrypted;
            try {
                // First reflected call: the decoded class and method names resolve to a method
                // taking (int, Key), which is invoked on the cipher with 1 and the public key. It
                // must run before the second call, which uses the prepared cipher.
                Object[] firstArgs = new Object[2];
                firstArgs[1] = publicKey;
                firstArgs[0] = 1;
                byte[] classBytes = {};
                // Each offset comes from a platform call plus a constant, and is passed to
                // decodeChars together with its byte array.
                int classOffset = 127 - KeyEvent.normalizeMetaState(0);
                Object[] className = new Object[1];
                decodeChars(classBytes, classOffset, null, null, className);
                Class<?> targetClass = Class.forName((String) className[0]);
                byte[] firstMethodBytes = {};
                int firstMethodOffset = (ViewConfiguration.getScrollBarSize() >> 8) + 127;
                Object[] firstMethodName = new Object[1];
                decodeChars(firstMethodBytes, firstMethodOffset, null, null, firstMethodName);
                targetClass.getMethod((String) firstMethodName[0], int.class, Key.class).invoke(cipher, firstArgs);
                Object[] secondArgs = {plainBytes};
                byte[] secondClassBytes = {};
                int secondClassOffset = 126 - TextUtils.lastIndexOf("", '0', 0, 0);
                Object[] secondClassName = new Object[1];
                decodeChars(secondClassBytes, secondClassOffset, null, null, secondClassName);
                Class<?> secondClass = Class.forName((String) secondClassName[0]);
                byte[] secondMethodBytes = {};
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                int secondMethodOffset = 127 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
                Object[] secondMethodName = new Object[1];
                decodeChars(secondMethodBytes, secondMethodOffset, null, null, secondMethodName);
                // Second reflected call: a method taking one byte[] is invoked on the cipher with
                // the plaintext bytes, and its byte[] result is the ciphertext.
                encrypted = (byte[]) secondClass.getMethod((String) secondMethodName[0], byte[].class).invoke(cipher, secondArgs);
            } catch (Throwable thrown) {
                // An exception from inside the invoked method arrives wrapped, so its cause is
                // thrown in place of the wrapper when there is one.
                Throwable cause = thrown.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw thrown;
            }
            // The ciphertext is passed through ByteCodec.encode before it is returned.
            return ByteCodec.encode(encrypted);
        } catch (Throwable thrown) {
            // Every Throwable, checked or not, leaves through rethrow, so encrypt declares no
            // checked exceptions.
            throw rethrow(thrown);
        }
    }

    // Decodes an obfuscated string through the char table and stores it in result[0].
    private static void decodeChars(byte[] bytes, int offset, int[] codes, char[] chars, Object[] result) {
        // The result goes into result[0], not a return value. Every error reached in the labelled
        // block exits through the break, and its cause is unwrapped below.
        try {
            Status status = new Status();
            char[] table = RsaEncryptor.charTable;
            Throwable error;
            decode: {
                // With a table present, each char is first mapped through a reflected static
                // int-to-char method. That method is looked up once and cached in MethodCache
                // under a fixed key.
                if (table != null) {
                    int length = table.length;
                    char[] mapped = new char[length];
                    for (int index = 0; index < length; index++) {
                        char c = table[index];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            Object method = MethodCache.cache.get(1155294197);
                            if (method == null) {
                                float minVolume = AudioTrack.getMinVolume();
                                method = ((Class) MethodCache.loadClass((char) ((minVolume
                                        > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 53995),
                                        9373 - Drawable.resolveOpacity(0, 0), 29 - View.combineMeasuredStates(0, 0)))
                                        .getMethod("", int.class);
                                MethodCache.cache.put(1155294197, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decode;
                        }
                        mapped[index] = charValue;
                    }
                    table = mapped;
                }
                // The shift subtracted from every output char comes from a second cached reflected
                // method applied to tableKey.
                int key = tableKey;
                int shift;
                try {
                    Object[] args = {key};
                    Object method = MethodCache.cache.get(-1995219307);
                    if (method == null) {
                        method = ((Class) MethodCache.loadClass((char) (TextUtils.indexOf("",
                                '0', 0, 0) + 14491), 3158 - (ViewConfiguration.getTouchSlop() >> 8),
                                TextUtils.indexOf("", "") + 43)).getMethod("", int.class);
                        MethodCache.cache.put(-1995219307, method);
                    }
                    shift = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    error = thrown;
                    break decode;
                }
                // Output is built back to front: position p reads input index length-1-p, adds the
                // offset, looks up the table and subtracts the shift. Positions advance through a
                // reflected two-argument method given the Status object.
                if (useByteInput) {
                    status.length = bytes.length;
                    char[] decoded = new char[status.length];
                    status.position = 0;
                    while (status.position < status.length) {
                        decoded[status.position] = (char) (table[bytes[status.length - 1
                                - status.position] + offset] - shift);
                        try {
                            Object[] args = {status, status};
                            Object method = MethodCache.cache.get(614049737);
                            if (method == null) {
                                float complexToFloat = TypedValue.complexToFloat(0);
                                Class owner = (Class) MethodCache.loadClass((char) (complexToFloat
                                        > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                        664 - android.os.Process.getGidForName(""),
                                        View.resolveSizeAndState(0, 0, 0) + 13);
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                method = owner.getMethod(buildMemberName(zero, zeroCopy, (byte) zeroCopy), Object.class, Object.class);
                                MethodCache.cache.put(614049737, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decode;
                        }
                    }
                    result[0] = new String(decoded);
                    return;
                }
                // Same reversed mapping for a char array, except the offset is subtracted. It is
                // reached only when useByteInput is false.
                if (useCharInput) {
                    status.length = chars.length;
                    char[] decoded = new char[status.length];
                    status.position = 0;
                    while (status.position < status.length) {
                        decoded[status.position] = (char) (table[chars[status.length - 1
                                - status.position] - offset] - shift);
                        try {
                            Object[] args = {status, status};
                            Object method = MethodCache.cache.get(614049737);
                            if (method == null) {
                                long threadTime = SystemClock.currentThreadTimeMillis();
                                Class owner = (Class) MethodCache.loadClass((char) ((threadTime
                                        < -1L ? -1 : threadTime == -1L ? 0 : 1) - 1),
                                        (ViewConfiguration.getLongPressTimeout() >> 16) + 665,
                                        KeyEvent.keyCodeFromString("") + 13);
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                method = owner.getMethod(buildMemberName(zero, zeroCopy, (byte) zeroCopy), Object.class, Object.class);
                                MethodCache.cache.put(614049737, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decode;
                        }
                    }
                    result[0] = new String(decoded);
                    return;
                }
                // Used when neither flag is set. It subtracts the offset and advances the position
                // directly without reflection.
                status.length = codes.length;
                char[] decoded = new char[status.length];
                status.position = 0;
                while (status.position < status.length) {
                    decoded[status.position] = (char) (table[codes[status.length - 1
                            - status.position] - offset] - shift);
                    status.position++;
                }
                result[0] = new String(decoded);
                return;
            }
            // Reached only through break decode. The cause of a reflection wrapper is thrown in
            // place of the wrapper.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static void initTable() {
        charTable = new char[]{};
        // Sets the key and both input flags that decodeChars reads; the static initializer calls
        // this first.
        tableKey = 1021344204;
        useCharInput = true;
        useByteInput = true;
    }

    private static String buildMemberName(short first, int second, short third) {
        // The first byte is second*2+103. Each later byte adds the next entry of encodedBytes,
        // read from index first*2+4 onward. The output length is 1-third*3.
        int value = second * 2 + 103;
        int source = first * 2 + 4;
        byte[] data = encodedBytes;
        int length = 1 - third * 3;
        byte[] out = new byte[length];
        int index;
        // When encodedBytes is null, the start value grows by length and the read index moves by
        // one.
        if (data != null) {
            index = 0;
        } else {
            value += length;
            source += 1;
            index = 0;
        }
        // The loop writes before it checks, so at least one byte is always written, and data is
        // read only when more bytes follow.
        while (true) {
            int next = index + 1;
            out[index] = (byte)value;
            if (next == length) break;
            value += data[source];
            ++source;
            index = next;
        }
        return new String(out, 0);
    }

    /**
     * The unchecked cast to T lets any Throwable, checked ones included, escape without being
     * declared. The RuntimeException return type lets callers write throw rethrow(...) to end a
     * path.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
