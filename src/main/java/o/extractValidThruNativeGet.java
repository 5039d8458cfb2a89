/*
 * Supplies one process-wide SecureRandom that is built during class initialization. The static
 * block first runs initialize, which sets the table, salt and mode flags. It then creates the
 * generator, has decryptString produce a method name, and invokes that Random method on the
 * generator with a 64-byte buffer. decryptString maps the table and the salt through helper
 * methods found by reflection and cached in DynamiteModuleDynamiteLoaderClassLoader.methodCache
 * under fixed keys. It then builds the output from the input read back to front. Any failure comes
 * back out of rethrow unchecked, with reflective wrappers removed first.
 */
package o;

import android.graphics.Color;
import android.graphics.PointF;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.security.SecureRandom;
import java.util.Random;

public final class extractValidThruNativeGet {
    /**
     * The salt, the two mode flags and the table are all assigned in initialize, which must run
     * before decryptString reads them.
     */
    private static int salt;
    private static boolean fromChars;
    private static char[] charTable;
    private static boolean fromBytes;
    private static final byte[] encodedBytes = {};
    private static final int shift = 22;
    /**
     * Created once in the static block; getSecureRandom hands every caller this same instance.
     */
    private static final SecureRandom secureRandom;

    static {
        // initialize must come first because decryptString below reads charTable, salt and the
        // flags it sets.
        initialize();
        secureRandom = new SecureRandom();
        try {
            // This buffer is the only argument passed to the Random method found by name below.
            byte[] seed = new byte[64];
            try {
                Object[] objArr = {seed};
                Object[] objArr2 = new Object[1];
                // The decoded name is written into objArr2[0] and then used as the method name for
                // the lookup.
                decryptString(new byte[]{}, TextUtils.lastIndexOf("", (char) '0') + 128, null, null, objArr2);
                // The decoded name selects a Random method that is applied to the buffer.
                Random.class.getMethod((String) objArr2[0], byte[].class).invoke(secureRandom, objArr);
            } catch (Throwable th) {
                // Method.invoke wraps the target's exception in InvocationTargetException.
                // Throwing its cause surfaces the real failure, and the wrapper itself is thrown
                // only when there is no cause.
                Throwable cause = th.getCause();
                throw (cause == null ? th : cause);
            }
        } catch (Throwable th2) {
            // A static initializer cannot throw checked exceptions; rethrow gets past that. A
            // non-Error throwable then reaches callers as ExceptionInInitializerError when the
            // class is first used.
            throw rethrow(th2);
        }
    }

    public static SecureRandom getSecureRandom() {
        return secureRandom;
    }

    // Decodes an obfuscated string into outputStrings[0]; the table entries and the salt are
    // first mapped through reflectively resolved helpers.
    private static void decryptString(byte[] bytes, int start, int[] ints, char[] chars, Object[] outputStrings) {
        try {
            // status holds the loop index and length. In the byte and char branches nothing here
            // increments status.index, so those loops advance only through the helper invoked with
            // status.
            Status status = new Status();
            char[] real = charTable;
            // The result is a mapped copy the same length as charTable, with each entry replaced
            // by the helper's result for it. charTable itself is not changed.
            char[] spliceArray = null;
            if (real != null) {
                int chars3 = real.length;
                spliceArray = new char[chars3];
                for (int ib = 0; ib < chars3; ib++) {
                    char mapped;
                    try {
                        Object[] objArr = {(int) real[ib]};
                        // Each reflective lookup is cached under a fixed int key, so it happens at
                        // most once per key and later calls reuse the Method.
                        Object method = DynamiteModuleDynamiteLoaderClassLoader.methodCache.get(1155294197);
                        if (method == null) {
                            float length = PointF.length(0.0F, 0.0F);
                            long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            method = ((Class) DynamiteModuleDynamiteLoaderClassLoader.obtainClass(
                                    (char) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 53995),
                                    (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1) + 9372,
                                    29 - (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                                    .getMethod("", int.class);
                            DynamiteModuleDynamiteLoaderClassLoader.methodCache.put(1155294197, method);
                        }
                        mapped = (Character) ((Method) method).invoke(null, objArr);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        throw (cause == null ? th : cause);
                    }
                    spliceArray[ib] = mapped;
                }
            }
            int realSalt;
            try {
                // The salt goes through a second helper, and the result is subtracted from every
                // output char.
                Object[] objArr = {salt};
                Object method = DynamiteModuleDynamiteLoaderClassLoader.methodCache.get(-1995219307);
                if (method == null) {
                    method = ((Class) DynamiteModuleDynamiteLoaderClassLoader.obtainClass(
                            (char) (14490 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)),
                            3158 - (KeyEvent.getMaxKeyCode() >> 16), 43 - Color.alpha(0)))
                            .getMethod("", int.class);
                    DynamiteModuleDynamiteLoaderClassLoader.methodCache.put(-1995219307, method);
                }
                realSalt = (Integer) ((Method) method).invoke(null, objArr);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                throw (cause == null ? th : cause);
            }
            // fromBytes is tested before fromChars, and the int path runs only when both are
            // false. With the flags initialize sets, the byte branch is the one taken.
            if (fromBytes) {
                status.length = bytes.length;
                char[] out = new char[status.length];
                status.index = 0;
                while (status.index < status.length) {
                    // Output position i reads input position length-1-i, so the result comes out
                    // reversed. With length 3, position 0 reads the last element: if it is 5 and
                    // start is 10, mapped entry 15 minus realSalt is used. The byte branch adds
                    // start; the char and int branches subtract it.
                    out[status.index] = (char) (spliceArray[(int) bytes[(status.length - 1) - status.index] + start] - realSalt);
                    try {
                        Object[] objArr = {status, status};
                        Object method = DynamiteModuleDynamiteLoaderClassLoader.methodCache.get(614049737);
                        if (method == null) {
                            Class cls = (Class) DynamiteModuleDynamiteLoaderClassLoader.obtainClass(
                                    (char) (TextUtils.lastIndexOf("", '0') + 1), KeyEvent.normalizeMetaState(0) + 665,
                                    android.os.Process.getGidForName("") + 14);
                            byte zero = (byte) 0;
                            // The helper's name comes from decodeLiteral. It takes two Object
                            // parameters and receives status for both.
                            method = cls.getMethod(decodeLiteral(zero, zero, zero), Object.class, Object.class);
                            DynamiteModuleDynamiteLoaderClassLoader.methodCache.put(614049737, method);
                        }
                        ((Method) method).invoke(null, objArr);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        throw (cause == null ? th : cause);
                    }
                }
                outputStrings[0] = new String(out);
            } else if (fromChars) {
                status.length = chars.length;
                char[] out2 = new char[status.length];
                status.index = 0;
                while (status.index < status.length) {
                    out2[status.index] = (char) (spliceArray[(int) chars[(status.length - 1) - status.index] - start] - realSalt);
                    try {
                        Object[] objArr = {status, status};
                        Object method = DynamiteModuleDynamiteLoaderClassLoader.methodCache.get(614049737);
                        if (method == null) {
                            Class cls = (Class) DynamiteModuleDynamiteLoaderClassLoader.obtainClass((char) Color.blue(0),
                                    TextUtils.indexOf("", "") + 665, TextUtils.indexOf("", "") + 13);
                            byte zero = (byte) 0;
                            method = cls.getMethod(decodeLiteral(zero, zero, zero), Object.class, Object.class);
                            DynamiteModuleDynamiteLoaderClassLoader.methodCache.put(614049737, method);
                        }
                        ((Method) method).invoke(null, objArr);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        throw (cause == null ? th : cause);
                    }
                }
                outputStrings[0] = new String(out2);
            } else {
                status.length = ints.length;
                char[] out3 = new char[status.length];
                status.index = 0;
                while (status.index < status.length) {
                    // This branch advances the index itself and calls no helper.
                    out3[status.index] = (char) (spliceArray[ints[(status.length - 1) - status.index] - start] - realSalt);
                    status.index++;
                }
                outputStrings[0] = new String(out3);
            }
        } catch (Throwable th3) {
            throw rethrow(th3);
        }
    }

    /**
     * Assigns the table, salt and flags that decryptString reads; calling it again restores these
     * same values.
     */
    static void initialize() {
        charTable = new char[]{};
        salt = 1021344232;
        fromChars = true;
        fromBytes = true;
    }

    /**
     * Produces 1 - 2*len bytes as a running difference. The first byte is 103 - 4*start, and each
     * later byte is the previous one minus the next encodedBytes entry, starting at index b*3+4.
     * For example, len -1 gives 3 bytes. String(bytes, 0) turns each byte into a char with a zero
     * high byte.
     */
    private static String decodeLiteral(byte b, short len, short start) {
        byte[] bytes = encodedBytes;
        int length = len * 2;
        int pos = b * 3 + 4;
        int dec = 103 - (start * 4);
        byte[] result = new byte[1 - length];
        int last = 0 - length;
        int i;
        if (bytes == null) {
            int next = pos;
            next++;
            i = 0;
            dec = -pos + last;
            pos = next;
        } else {
            i = 0;
        }
        while (true) {
            result[i] = (byte) dec;
            int next = i + 1;
            if (i == last) {
                return new String(result, 0);
            }
            byte value = bytes[pos];
            pos++;
            i = next;
            dec = -value + dec;
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
