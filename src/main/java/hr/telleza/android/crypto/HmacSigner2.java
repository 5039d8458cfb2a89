/*
 * Builds an HMAC signer and produces MACs cut to the length of a SHA-256 digest. create obtains a
 * Mac and initialises it with the given key through two reflective calls, taking the class and
 * method names from decodeInto, then pairs it with a SHA-256 MessageDigest. computeMac hashes the
 * input, feeds a fixed label, one length byte and the data bytes to the Mac, and keeps as many
 * bytes as the hash has. The Mac and the digest keep internal state between calls, so one instance
 * serves one caller at a time.
 */
package hr.telleza.android.crypto;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.security.Key;
import java.security.MessageDigest;

import javax.crypto.Mac;

import runtime.DecodeState;
import runtime.ReflectionCache;

public final class HmacSigner2 {
    /**
     * Keyed in create before the constructor runs; doFinal in computeMac resets it, so the same
     * instance is ready for the next call.
     */
    private Mac mac;
    /**
     * SHA-256, whose 32-byte output sets both the length byte written into the MAC input and the
     * size of the returned array.
     */
    private MessageDigest digest;

    /**
     * Source of the per-step deltas that decodeLiteral subtracts.
     */
    private static final byte[] encodedBytes = {};
    private static final int key = 133;
    /**
     * Not final; decodeInto XORs it with a second constant to form the mask applied to every
     * decoded value.
     */
    private static long mask = 1640979268134417592L;

    // Decodes a hidden string; the per-character transform and the index step are resolved reflectively.
    private static void decodeInto(int seed, char[] encoded, Object[] result) {
        // Two passes share one DecodeState: the first turns each encoded char into a long through
        // a reflected method, and the second narrows those longs to chars. Neither loop increments
        // state.index itself; both depend on the reflected step method to advance it.
        try {
            DecodeState state = new DecodeState();
            state.seed = seed;
            int length = encoded.length;
            long[] decoded = new long[length];
            state.index = 0;

            while (state.index < encoded.length) {
                // Captured before the call because the reflected method receives state, and the
                // result must land in the slot read here.
                int position = state.index;
                char encodedChar = encoded[state.index];
                long value;
                try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    args[0] = (int) encodedChar;
                    // Looked up once under an integer key in ReflectionCache; later characters and
                    // later calls reuse the cached Method.
                    Object method = ReflectionCache.methodCache.get(7830469);
                    if (method == null) {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Class decoderClass = (Class) ReflectionCache.loadClass((char) ((elapsedRealtime
                                < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 50392),
                                (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1148,
                                (ViewConfiguration.getTouchSlop() >> 8) + 28);
                        byte zero = (byte) 0;
                        method = decoderClass.getMethod(decodeLiteral(zero, zero, zero), int.class, Object.class, Object.class);
                        ReflectionCache.methodCache.put(7830469, method);
                    }
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The mask is recomputed from the mutable field on every character, so a change to
                // mask alters all later results.
                decoded[position] = value ^ (mask ^ 0xa8fa4cf411dcd69aL);
                try {
                    Object[] args = {state, state};
                    Object method = ReflectionCache.methodCache.get(955152191);
                    if (method == null) {
                        char classKey = (char) (8661 - View.getDefaultSize(0, 0));
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        method = ((Class) ReflectionCache.loadClass(classKey,
                                7880 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                17 - View.MeasureSpec.getSize(0))).getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(955152191, method);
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

            // The cast keeps only the low 16 bits of each long, so a decoded value of 0x10041
            // becomes the char 0x0041.
            char[] chars = new char[length];
            // Reset so the second pass starts at slot zero.
            state.index = 0;

            while (state.index < encoded.length) {
                chars[state.index] = (char) (int) decoded[state.index];
                try {
                    Object[] args = {state, state};
                    Object method = ReflectionCache.methodCache.get(955152191);
                    if (method == null) {
                        char classKey = (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 8661);
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        method = ((Class) ReflectionCache.loadClass(classKey,
                                7879 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                AndroidCharacter.getMirror('0') - 31))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(955152191, method);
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

            // The string is handed back in slot 0 of the caller's array, which must have at least
            // one element.
            result[0] = (Object) new String(chars);
            return;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * The steps run in a fixed order; changing the label, the length byte or the data encoding
     * changes every MAC.
     */
    public final byte[] computeMac(final String input, final String data) {
        try {
            // getBytes uses the platform default charset, so non-ASCII input hashes differently
            // under different defaults.
            byte[] hash = digest.digest(input.getBytes());
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // "MAC 1 computation"
            stream.write(new byte[]{77, 65, 67, 32, 49, 32, 99, 111, 109, 112, 117, 116, 97, 116, 105, 111, 110});
            // write(int) keeps only the low 8 bits; a 32-byte SHA-256 hash writes the single byte
            // 0x20.
            stream.write(hash.length);
            stream.write(data.getBytes());
            // doFinal both computes the MAC over the whole buffer and resets the Mac for reuse.
            byte[] macBytes = mac.doFinal(stream.toByteArray());
            Diagnostics.log();
            ByteBuffer buffer = ByteBuffer.wrap(macBytes);
            // Keep only as many bytes as the digest is long
            byte[] truncated = new byte[hash.length];
            // If the MAC output were shorter than the hash, ByteBuffer.get would throw
            // BufferUnderflowException.
            buffer.get(truncated);
            Diagnostics.log();
            return truncated;
        } catch (IOException e) {
            Diagnostics.log();
            throw new RuntimeException(e);
        }
    }

    /**
     * Two reflective steps run in order: the first returns a Mac from a static method given the
     * algorithm name, and the second calls an instance method on that Mac with the key, which
     * needs the first step's result. Exceptions end up wrapped in RuntimeException, and Errors
     * pass through rethrow unchanged.
     */
    public static HmacSigner2 create(final DigestAlgorithm2 digestAlgorithm, final Key key) {
        try {
            try {
                Mac mac;
                try {
                    Object[] args = {"HmacSHA256"};
                    int classSeed = Color.alpha(0) + 25841;
                    char[] className = {};
                    Object[] classResult = new Object[1];
                    decodeInto(classSeed, className, classResult);
                    Class<?> macClass = Class.forName((String) classResult[0]);
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    int methodSeed = 8418 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                    char[] methodName = {};
                    Object[] methodResult = new Object[1];
                    decodeInto(methodSeed, methodName, methodResult);
                    // A null receiver means a static method; the result must be castable to Mac.
                    mac = (Mac) macClass.getMethod((String) methodResult[0], String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                try {
                    Object[] args = {key};
                    int classSeed = View.MeasureSpec.makeMeasureSpec(0, 0) + 25841;
                    char[] className = {};
                    Object[] classResult = new Object[1];
                    decodeInto(classSeed, className, classResult);
                    Class<?> macClass = Class.forName((String) classResult[0]);
                    int methodSeed = 49009 - TextUtils.getOffsetBefore("", 0);
                    char[] methodName = {};
                    Object[] methodResult = new Object[1];
                    decodeInto(methodSeed, methodName, methodResult);
                    // Invoked on the Mac from the previous step; if this step fails, no signer is
                    // returned.
                    macClass.getMethod((String) methodResult[0], Key.class).invoke(mac, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // MessageDigest.getInstance can throw NoSuchAlgorithmException, which the catch
                // below wraps.
                return new HmacSigner2(mac, MessageDigest.getInstance("SHA-256"));
            } catch (Exception e) {
                Diagnostics.log();
                throw new RuntimeException(e);
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Private, so every instance comes from create with an already keyed Mac.
     */
    private HmacSigner2(final Mac mac, final MessageDigest digest) {
        this.mac = mac;
        this.digest = digest;
    }

    /**
     * Writes a start value of base*2+108, then subtracts successive deltas read from encodedBytes,
     * starting one past 3-start*4, and stops after count*3+1 bytes; with count 1, for example,
     * four bytes are produced.
     */
    private static String decodeLiteral(byte base, short start, int count) {
        int position = 3 - (start * 4);
        int value = (base * 2) + 108;
        int last = count * 3;
        byte[] source = encodedBytes;
        int index = 0;
        byte[] output = new byte[last + 1];

        if (source == null) {
            // When there is no table, the start value is lowered by last.
            index = 0;
            value += -last;
        }

        while (true) {
            output[index] = (byte) value;

            if (index == last) {
                // The hibyte constructor sets the high byte of each char to zero, so each char
                // equals the unsigned value of its byte.
                return new String(output, 0);
            }

            position += 1;
            byte delta = source[position];
            index += 1;
            value += -delta;
        }
    }

    /**
     * The unchecked cast is erased, so the original throwable propagates unchanged while the
     * RuntimeException return type lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
