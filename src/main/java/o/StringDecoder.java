/*
 * Holds a process-wide SecureRandom that the constructor creates lazily through reflection, with
 * helpers that rebuild the needed class and method names at run time. The constructor gets a class
 * name and a method name from transformChars, each written into a one-element out array, then
 * invokes that static method with one String argument. A NoSuchAlgorithmException leaves the
 * generator unset, and any other failure is rethrown unchecked through sneakyThrow. transformChars
 * maps each char through a reflectively loaded, cached method and may then rotate and reverse the
 * result. decodeText supplies a method name from the DECODE_KEY table.
 */
package o;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

public class StringDecoder {
    private static final int DECODE_SHIFT = 77;
    /**
     * Shared by all instances: it is set at most once, by the first construction that obtains a
     * generator, and stays null if the algorithm is unavailable.
     */
    private static SecureRandom secureRandom;
    /**
     * Passed as the second int argument to the per-character method that transformChars calls
     * reflectively.
     */
    private static int seed = 144508794;
    /**
     * Byte table read by decodeText, whose entries are added one by one to the running byte value.
     */
    private static final byte[] DECODE_KEY = {};

    @Override
    public final String toString() {
        // Always throws, so the contents cannot be printed or logged through string conversion.
        throw new UnsupportedOperationException("Using toString() method is not supported. Instead use toCharArrayExt() to retrieve contents of ObfuscatedCharArrayExt.");
    }

    /**
     * Each call wraps a fresh SecureBuffer in a new SecureText.
     */
    SecureText newText() {
        return new SecureText(new SecureBuffer());
    }

    /**
     * Returns null instead of propagating when newText raises TextCreationException.
     */
    public final SecureText createText() {
        try {
            // newText() may raise TextCreationException without declaring it
            if (false) {
                throw (TextCreationException) null;
            }
            return newText();
        } catch (TextCreationException e) {
            return null;
        }
    }

    /**
     * The marker byte is ignored; this constructor only delegates to the public one.
     */
    StringDecoder(byte marker) {
        this();
    }

    public StringDecoder() {
        try {
            // Only the first successful construction builds the generator; later instances reuse
            // the static one.
            if (secureRandom == null) {
                SecureRandom random;
                try {
                    Object[] args = {""};
                    Object[] className = new Object[1];
                    // Writes the factory class name into className[0]; the length, key and shift
                    // arguments are computed from platform calls at run time.
                    transformChars(false, new char[]{}, 26 - TextUtils.indexOf("", "", 0, 0),
                            220 - Gravity.getAbsoluteGravity(0, 0), 25 - (android.os.Process.myTid() >> 22), className);
                    Class<?> factory = Class.forName((String) className[0]);
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    Object[] methodName = new Object[1];
                    // This second call, with reversal on, writes the name of the static factory
                    // method, which takes one String.
                    transformChars(true, new char[]{},
                            (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 10,
                            223 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                            ExpandableListView.getPackedPositionChild(0L) + 6, methodName);
                    // Invokes that static method with the single String in args and casts its
                    // result to SecureRandom.
                    random = (SecureRandom) factory.getMethod((String) methodName[0], String.class).invoke(null, args);
                } catch (Throwable th) {
                    try {
                        // Reflective failures arrive wrapped, so the cause is rethrown when
                        // present to expose the underlying exception to the catch below.
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    } catch (NoSuchAlgorithmException ignored) {
                        // algorithm not available: leave secureRandom unset
                        return;
                    }
                }
                secureRandom = random;
            }
        } catch (Throwable th) {
            // Any other failure, checked or not, leaves through sneakyThrow without a throws
            // clause.
            throw sneakyThrow(th);
        }
    }

    /**
     * Builds a string of length chars from input and hands it back through out[0], which is how
     * both constructor calls receive their names.
     */
    private static void transformChars(boolean reverse, char[] input, int length, int key, int shift, Object[] out) {
        try {
            DynamiteApi state = new DynamiteApi();
            char[] chars = new char[length];
            state.index = 0;
            while (state.index < length) {
                state.current = input[state.index];
                // Each char is first offset by key and then replaced by the reflective method's
                // result for that char and the current seed.
                chars[state.index] = (char) (key + state.current);
                int position = state.index;
                char c = chars[position];
                int currentSeed = seed;
                char decoded;
                try {
                    Object[] args = new Object[2];
                    args[1] = currentSeed;
                    args[0] = (int) c;
                    // Both reflective methods are looked up once and cached in
                    // DynamicLoader.methodCache under fixed integer keys, so later chars and later
                    // calls skip the loading.
                    Object method = DynamicLoader.methodCache.get(1253319504);
                    if (method == null) {
                        float minVolume = AudioTrack.getMinVolume();
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        method = ((Class<?>) DynamicLoader.loadClass(
                                (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 761),
                                (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 5988,
                                33 - (ViewConfiguration.getTouchSlop() >> 8))).getMethod("", int.class, int.class);
                        DynamicLoader.methodCache.put(1253319504, method);
                    }
                    decoded = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                chars[position] = decoded;
                // reflective step; advances state.index
                try {
                    Object[] args = {state, state};
                    Object method = DynamicLoader.methodCache.get(856930622);
                    if (method == null) {
                        char loaderKey = (char) View.MeasureSpec.getMode(0);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        Class<?> loaded = (Class<?>) DynamicLoader.loadClass(loaderKey,
                                1068 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                (ViewConfiguration.getJumpTapTimeout() >> 16) + 20);
                        byte zero = (byte) 0;
                        method = loaded.getMethod(decodeText(zero, zero, (byte) (zero - 1)), Object.class, Object.class);
                        DynamicLoader.methodCache.put(856930622, method);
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
            // Rotates left by shift: with length 5 and shift 2, "abcde" becomes "cdeab"; a shift
            // of 0 or less keeps the order.
            if (shift > 0) {
                state.shift = shift;
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                System.arraycopy(copy, 0, chars, length - state.shift, state.shift);
                System.arraycopy(copy, state.shift, chars, 0, length - state.shift);
            }
            // Reversal runs after the rotation, so "cdeab" would end up as "baedc".
            if (reverse) {
                char[] reversed = new char[length];
                state.index = 0;
                // This loop ends only because the reflective call below advances state.index.
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1];
                    // reflective step; advances state.index
                    try {
                        Object[] args = {state, state};
                        Object method = DynamicLoader.methodCache.get(856930622);
                        if (method == null) {
                            Class<?> loaded = (Class<?>) DynamicLoader.loadClass(
                                    (char) (ViewConfiguration.getPressedStateDuration() >> 16),
                                    (android.os.Process.myPid() >> 22) + 1068,
                                    20 - Gravity.getAbsoluteGravity(0, 0));
                            byte zero = (byte) 0;
                            method = loaded.getMethod(decodeText(zero, zero, (byte) (zero - 1)), Object.class, Object.class);
                            DynamicLoader.methodCache.put(856930622, method);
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
                chars = reversed;
            }
            out[0] = new String(chars);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Builds count*4+1 bytes. The first byte is start*3+115, and each following byte adds the key
     * entry at the next base index to the previous value.
     */
    private static String decodeText(short start, byte count, int base) {
        byte[] key = DECODE_KEY;
        base += 4;
        int value = start * 3 + 115;
        int last = count * 4;
        byte[] out = new byte[last + 1];
        int pos = 0;
        if (key == null) {
            value += base;
        }
        while (true) {
            out[pos] = (byte) value;
            base++;
            int nextPos = pos + 1;
            if (pos == last) {
                // The hibyte-0 String constructor maps each byte b to the char b & 0xff.
                return new String(out, 0);
            }
            pos = nextPos;
            value = key[base] + value;
        }
    }

    // rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable leaves unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(th).
        throw (T) thrown;
    }
}
