/*
 * Unwraps an encrypted secret key carried in a request: the key named by the request's reference
 * is resolved, a cipher is prepared with it, and Cipher.unwrap turns the request content into a
 * SecretKey. The unwrap runs as a CipherFunction handed to CipherContext.execute together with a
 * class whose name is produced at runtime. The names of the classes and methods involved are built
 * by the static decoders here. Methods found by reflection are kept in ReflectionCache.methods
 * under fixed integer ids, so each lookup happens once per process.
 */
package o;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;

public final class SecretKeyUnwrapper extends KeyOperationBase implements KeyOperation {
    private static final byte[] NAME_BYTES = {};
    private static final int NAME_SEED;
    /**
     * Characters looked up by index in decodeString; when non-null, each one is first passed
     * through a reflectively loaded converter.
     */
    private static char[] charTable;
    /**
     * Passed through a reflectively loaded method to give the amount subtracted from every decoded
     * character.
     */
    private static int charShiftKey;
    /**
     * Consulted only when useByteInput is false, choosing the char input over the int input.
     */
    private static boolean useCharInput;
    /**
     * Checked first in decodeString, so while it is true the byte input is used and the other
     * inputs are ignored.
     */
    private static boolean useByteInput;

    static {
        NAME_SEED = 141;
        charTable = new char[]{};
        charShiftKey = 1021344200;
        useCharInput = true;
        useByteInput = true;
    }

    /**
     * The base class receives the id as its decimal string, an empty string and the id itself.
     */
    public SecretKeyUnwrapper(int i) {
        super(i + "", "", i);
    }

    /**
     * Rejects null or empty content with IllegalArgumentException before any cipher work;
     * Class.forName failures surface as ClassNotFoundException.
     */
    @Override
    public final SecretKey perform(final KeyRequest<SecretKey> keyRequest) throws ClassNotFoundException {
        // The key is resolved before the content check, so a bad reference fails first even when
        // the content is also missing.
        SecretKey secretKey = resolveKey(keyRequest.getKeyReference());
        byte[] bArr = keyRequest.getContent();
        if (bArr == null || bArr.length == 0) {
            throw new IllegalArgumentException("Request content (encrypted key) cannot be null or empty.");
        }
        CipherContext cipherContext = createCipherContext(keyRequest);
        // Captures secretKey and the content array; it is only run later by CipherContext.execute
        // on the cipher that call supplies.
        CipherFunction unwrapFunction = new CipherFunction() {
            private static final byte[] METHOD_NAME_BYTES = {};
            private static final int METHOD_NAME_SEED;
            // Each of the four chars below is XORed with the same long constant and truncated to
            // 16 bits, or used as is, inside the decoding rounds.
            private static char secondAddKey;
            private static char secondMixKey;
            private static char firstAddKey;
            private static char firstMixKey;

            static {
                METHOD_NAME_SEED = 64;
                secondAddKey = '\u2098';
                secondMixKey = '\u867e';
                firstAddKey = '\u1ff8';
                firstMixKey = '\u0c0a';
            }

            @Override
            public final Object apply(Object obj) {
                try {
                    // Cast fails with ClassCastException if execute passes anything but a Cipher.
                    Cipher cipher = (Cipher) obj;
                    SecretKey key = secretKey;
                    try {
                        // The cipher is prepared through a reflective call whose names are decoded at runtime.
                        Object[] args = new Object[2];
                        // The reflective target takes (int, Key); it receives 4 and the resolved
                        // key and must run before unwrap.
                        args[1] = key;
                        args[0] = 4;
                        // Color.red(0) is 0, so the name length here is 19.
                        int classNameLength = Color.red(0) + 19;
                        char[] classNameChars = {};
                        Object[] className = new Object[1];
                        decodeChars(classNameLength, classNameChars, className);
                        Class<?> cipherClass = Class.forName((String) className[0]);
                        // Color.rgb(0, 0, 0) is 0xFF000000, which as an int is -16777216; adding
                        // 16777220 gives a length of 4.
                        int methodNameLength = Color.rgb(0, 0, 0) + 16777220;
                        char[] methodNameChars = {};
                        Object[] methodName = new Object[1];
                        decodeChars(methodNameLength, methodNameChars, methodName);
                        cipherClass.getMethod((String) methodName[0], int.class, Key.class).invoke(cipher, args);
                    } catch (Throwable e) {
                        // Reflection wraps failures in InvocationTargetException, so the
                        // underlying cause is rethrown when present.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The last argument 3 is Cipher.SECRET_KEY, the type of key being unwrapped,
                    // here under the "AES" algorithm name.
                    Key unwrappedKey = cipher.unwrap(bArr, "AES", 3);
                    // Guards the cast below; the key type of the unwrap result is checked rather
                    // than assumed.
                    if (!(unwrappedKey instanceof SecretKey)) {
                        throw new IllegalStateException("Cipher unwrap must return a SecretKey instance.");
                    }
                    return (SecretKey) unwrappedKey;
                } catch (Throwable undeclared) {
                    // Lets checked throwables leave apply without being declared or wrapped.
                    throw rethrowUnchecked(undeclared);
                }
            }

            // Decodes pairs of encoded chars and stores the resulting string of the given length in out[0].
            private static void decodeChars(int length, char[] encoded, Object[] out) throws Throwable {
                // Reads two chars at a time, so an odd-length input makes the read of position + 1
                // go out of bounds.
                PairIndex pairIndex = new PairIndex();
                char[] decoded = new char[encoded.length];
                pairIndex.position = 0;
                char[] pair = new char[2];
                while (pairIndex.position < encoded.length) {
                    pair[0] = encoded[pairIndex.position];
                    pair[1] = encoded[pairIndex.position + 1];
                    // Each pair goes through 16 rounds; sum starts at 58224 and drops by 40503
                    // after each round.
                    int sum = 58224;
                    int round = 0;
                    while (true) {
                        Throwable failure;
                        roundBlock: {
                            if (round < 16) {
                                char right = pair[1];
                                char left = pair[0];
                                // Because + binds tighter than ^, this is (left + sum) XOR ((left
                                // << 4) + 16-bit key), the usual add-shift-xor mix of one half.
                                int leftMixed = left + sum
                                        ^ (left << 4) + (char) (int) (firstAddKey ^ 0xc67680d2588b94dL);
                                int leftShifted = left >>> 5;
                                char firstKey = firstMixKey;
                                char charValue;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = (int) firstKey;
                                    args[2] = leftShifted;
                                    args[1] = leftMixed;
                                    args[0] = (int) right;
                                    // The four-int mixer combines the right half with the mixed
                                    // and shifted values and a key; its result replaces the right
                                    // half.
                                    Object method = ReflectionCache.methods.get(580069002);
                                    if (method == null) {
                                        // The packed-position child of 0L is -1, so the class key
                                        // is 26177; both lookups of this method share id 580069002
                                        // and whichever runs first fills the cache.
                                        Class mixerClass = (Class) ReflectionCache.loadClass((char) (26176
                                                - ExpandableListView.getPackedPositionChild(0L)),
                                                1007 - Gravity.getAbsoluteGravity(0, 0),
                                                29 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                                        byte zero = (byte) 0;
                                        byte zeroCopy = (byte) zero;
                                        method = mixerClass.getMethod(buildMethodName(zero, zeroCopy, (byte) zeroCopy),
                                                int.class, int.class, int.class, int.class);
                                        ReflectionCache.methods.put(580069002, method);
                                    }
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break roundBlock;
                                }
                                // The second half-step uses the already updated right half, so the
                                // two steps within a round must stay in this order.
                                pair[1] = charValue;
                                char secondLeft = pair[0];
                                int rightMixed = charValue + sum ^ (charValue << 4)
                                        + (char) (int) (secondAddKey
                                        ^ 0xc67680d2588b94dL);
                                int rightShifted = charValue >>> 5;
                                char secondKey = secondMixKey;
                                char secondCharValue;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = (int) secondKey;
                                    args[2] = rightShifted;
                                    args[1] = rightMixed;
                                    args[0] = (int) secondLeft;
                                    Object method = ReflectionCache.methods.get(580069002);
                                    if (method == null) {
                                        long uptimeMillis = SystemClock.uptimeMillis();
                                        // With a positive uptime, -1 from axisFromString("") and a
                                        // zero measure spec, these arguments equal those of the
                                        // first lookup.
                                        Class mixerClass = (Class) ReflectionCache.loadClass((char) ((uptimeMillis
                                                < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 26176),
                                                MotionEvent.axisFromString("") + 1008,
                                                View.MeasureSpec.makeMeasureSpec(0, 0) + 29);
                                        byte zero = (byte) 0;
                                        byte zeroCopy = (byte) zero;
                                        method = mixerClass.getMethod(buildMethodName(zero, zeroCopy, (byte) zeroCopy),
                                                int.class, int.class, int.class, int.class);
                                        ReflectionCache.methods.put(580069002, method);
                                    }
                                    secondCharValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break roundBlock;
                                }
                                pair[0] = secondCharValue;
                                // Round counter and sum advance together; changing either breaks
                                // agreement with the encoding side.
                                sum -= 40503;
                                round++;
                                continue;
                            }
                            // After 16 rounds the pair is stored at the same positions it was read
                            // from.
                            decoded[pairIndex.position] = pair[0];
                            decoded[pairIndex.position + 1] = pair[1];
                            // position is never advanced in this method; the loop relies on this
                            // reflective call, given the index object twice, to move it on.
                            try {
                                Object[] args = {pairIndex, pairIndex};
                                Object method = ReflectionCache.methods.get(-882892863);
                                if (method == null) {
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    char classKey = (char) (31576
                                            - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                                    int classOffset = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 7584;
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    method = ((Class) ReflectionCache.loadClass(classKey,
                                            classOffset,
                                            30 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.methods.put(-882892863, method);
                                }
                                ((Method) method).invoke(null, args);
                                // Leaves the round loop for this pair; the outer loop then checks
                                // whether input remains.
                                break;
                            } catch (Throwable thrown) {
                                failure = thrown;
                            }
                        }
                        // Reached only from a failed reflective call; its cause is rethrown in
                        // place of the reflection wrapper.
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw failure;
                    }
                }
                // Only the first length decoded chars form the result, so length must not exceed
                // the input length.
                out[0] = new String(decoded, 0, length);
            }

            // Builds a name byte by byte: the first byte is 2 * valueSeed + 112, each later byte
            // subtracts the next source byte, starting at index 3 * offsetSeed + 4.
            private static String buildMethodName(int offsetSeed, short valueSeed, int lengthSeed) {
                int value = valueSeed * 2 + 112;
                // With every seed zero, as in the callers here, length is 1, so only the first
                // byte 112 is written and the source array is never read.
                int length = lengthSeed * 3 + 1;
                byte[] source = METHOD_NAME_BYTES;
                int position = offsetSeed * 3 + 4;
                byte[] result = new byte[length];
                fill: {
                    int delta;
                    int count;
                    // A null source skips the first-byte shortcut: delta starts as length and the
                    // loop writes from slot 0.
                    if (source == null) {
                        delta = length;
                        count = 0;
                    } else {
                        int slot = 0;
                        count = slot + 1;
                        result[slot] = (byte) value;
                        if (count == length) {
                            break fill;
                        }
                        delta = source[position];
                    }
                    while (true) {
                        // Each step first subtracts the previous delta, then advances position
                        // before reading the next one.
                        value += -delta;
                        position++;
                        int slot = count;
                        count = slot + 1;
                        result[slot] = (byte) value;
                        if (count == length) {
                            break;
                        }
                        delta = source[position];
                    }
                }
                // The String(byte[], int) constructor sets each char's high byte to 0, so every
                // byte maps to a char in 0..255.
                return new String(result, 0);
            }

            // Casting to the type parameter makes the compiler accept throwing any Throwable as
            // unchecked; nothing is ever returned.
            private <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
                throw (T) thrown;
            }
        };
        byte[] classNameBytes = {};
        // View.resolveSize(0, 0) returns the size 0 for an unspecified spec, so the offset is 127.
        int classNameOffset = View.resolveSize(0, 0) + 127;
        Object[] className = new Object[1];
        // Only the byte input is given; the int and char inputs are null, which is fine while
        // useByteInput is true.
        decodeString(classNameBytes, classNameOffset, null, null, className);
        Class cls = Class.forName((String) className[0]);
        // The decoded class is passed both to execute and to the runner along with the cipher
        // context and unwrap function; the result is cast to SecretKey.
        return (SecretKey) CipherContext.execute(cls, new CipherOperationRunner(cipherContext, cls, unwrapFunction));
    }

    // Decodes an obfuscated string from one of the given inputs and stores it in out[0].
    private static void decodeString(byte[] bytes, int offset, int[] ints, char[] chars, Object[] out) {
        try {
            Status status = new Status();
            // A local copy keeps the static table unchanged; the converted table is used only for
            // this call.
            char[] table = SecretKeyUnwrapper.charTable;
            Throwable failure;
            decode: {
                // A null table skips the conversion step.
                if (table != null) {
                    int length = table.length;
                    char[] converted = new char[length];
                    for (int index = 0; index < length; index++) {
                        char encodedChar = table[index];
                        char charValue;
                        try {
                            Object[] args = {(int) encodedChar};
                            Object method = ReflectionCache.methods.get(1155294197);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) (53995
                                        - View.combineMeasuredStates(0, 0)),
                                        ExpandableListView.getPackedPositionGroup(0L) + 9373,
                                        29 - Gravity.getAbsoluteGravity(0, 0))).getMethod("", int.class);
                                ReflectionCache.methods.put(1155294197, method);
                            }
                            // Each table entry is converted by a reflectively loaded one-int
                            // method cached under id 1155294197.
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        converted[index] = charValue;
                    }
                    table = converted;
                }
                // The shift comes from a reflective one-int method cached under id -1995219307, so
                // it is computed on every call but looked up once.
                int shiftKey = charShiftKey;
                int charShift;
                try {
                    Object[] args = {shiftKey};
                    Object method = ReflectionCache.methods.get(-1995219307);
                    if (method == null) {
                        char classKey = (char) (TextUtils.getOffsetAfter("", 0) + 14490);
                        float maxVolume = AudioTrack.getMaxVolume();
                        method = ((Class) ReflectionCache.loadClass(classKey,
                                (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 3157,
                                43 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24))).getMethod("", int.class);
                        ReflectionCache.methods.put(-1995219307, method);
                    }
                    charShift = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decode;
                }
                // The three inputs are tried in fixed order: bytes, then chars, then ints.
                if (useByteInput) {
                    status.length = bytes.length;
                    char[] decoded = new char[status.length];
                    status.index = 0;
                    while (status.index < status.length) {
                        // Output is filled front to back from input read back to front; each input
                        // value plus offset selects a table char, from which charShift is
                        // subtracted.
                        decoded[status.index] = (char) (table[bytes[status.length - 1
                                - status.index] + offset] - charShift);
                        // status.index is not advanced here; the reflective call given the status
                        // object twice must move it, or the loop does not end.
                        try {
                            Object[] args = {status, status};
                            Object method = ReflectionCache.methods.get(614049737);
                            if (method == null) {
                                char classKey = (char) (-1 - ExpandableListView.getPackedPositionChild(0L));
                                int classOffset = 665 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                Class counterClass = (Class) ReflectionCache.loadClass(classKey,
                                        classOffset,
                                        13 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                method = counterClass.getMethod(buildName(zero, zeroCopy, (byte) zeroCopy), Object.class, Object.class);
                                ReflectionCache.methods.put(614049737, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                    }
                    // Returns as soon as one input is decoded, so the remaining branches never
                    // run.
                    out[0] = new String(decoded);
                    return;
                }
                if (useCharInput) {
                    status.length = chars.length;
                    char[] decoded = new char[status.length];
                    status.index = 0;
                    while (status.index < status.length) {
                        // Unlike the byte path, the char path subtracts offset from each input
                        // value before indexing the table.
                        decoded[status.index] = (char) (table[chars[status.length - 1
                                - status.index] - offset] - charShift);
                        try {
                            Object[] args = {status, status};
                            Object method = ReflectionCache.methods.get(614049737);
                            if (method == null) {
                                Class counterClass = (Class) ReflectionCache.loadClass((char) Gravity.getAbsoluteGravity(0,
                                        0), View.resolveSizeAndState(0, 0, 0) + 665,
                                        13 - (ViewConfiguration.getTapTimeout() >> 16));
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                method = counterClass.getMethod(buildName(zero, zeroCopy, (byte) zeroCopy), Object.class, Object.class);
                                ReflectionCache.methods.put(614049737, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                    }
                    out[0] = new String(decoded);
                    return;
                }
                // Fallback when both flags are false; it needs a non-null int array.
                status.length = ints.length;
                char[] decoded = new char[status.length];
                status.index = 0;
                while (status.index < status.length) {
                    // Same reverse read with offset subtracted as the char path, but the index
                    // advances directly below, with no reflective call.
                    decoded[status.index] = (char) (table[ints[status.length - 1
                            - status.index] - offset] - charShift);
                    status.index++;
                }
                out[0] = new String(decoded);
                return;
            }
            // Any failing reflective step breaks out of decode to here; the wrapped cause is
            // rethrown when present.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // Rethrows checked throwables unchanged, since this method declares none.
            throw rethrow(undeclared);
        }
    }

    /**
     * Writes 2 * valueSeed + 103 first, then adds source bytes read from index 4 - 2 *
     * positionSeed onwards.
     */
    private static String buildName(int valueSeed, byte positionSeed, int lengthSeed) {
        byte[] source = NAME_BYTES;
        int value = valueSeed * 2 + 103;
        // With zero seeds, as in both callers, length is 1 and the loop returns after the first
        // byte, never reading NAME_BYTES.
        int length = lengthSeed * 2 + 1;
        int position = 3 - positionSeed * 2;
        byte[] result = new byte[length];
        int count;
        // A null source adds the starting position to the first byte; the non-null branch leaves
        // the value as is.
        if (source == null) {
            value += position;
            count = 0;
        } else {
            count = 0;
        }
        while (true) {
            int next = count + 1;
            result[count] = (byte) value;
            if (next == length) {
                return new String(result, 0);
            }
            position++;
            // position is advanced before reading, so the first added byte comes from index
            // position + 1.
            value = source[position] + value;
            count = next;
        }
    }

    /**
     * Same unchecked-throw cast as in the unwrap function, used by decodeString.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
