/*
 * Keeps two fixed allow-lists, RSA key sizes in bits and RSA cipher transformation strings, filled
 * once by the static initializer and queried through containsCode and containsName. One
 * transformation is not written out but produced at class load by decodeString, which reads key
 * and so depends on initKey having run first. decodeString looks up two helper methods by
 * reflection, caches them in the shared DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider
 * map, and calls them once per character.
 */
package o;

import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Set;

public final class setNavigationIconTint {
    private static int seedOffset = 0;
    private static int stateIndex = 1;
    /**
     * XOR seed read by decodeString; it must be assigned by initKey before any decoding, which the
     * static block ensures by calling initKey first.
     */
    private static long key = 0;
    private static int counter = 1;
    // Accepted RSA key sizes in bits
    private static Set<Integer> codes = null;
    // Accepted RSA cipher transformations
    private static Set<String> names = null;
    private static int cursor = 0;

    static {
        // Must precede the decodeString call below, which mixes key into its first step and passes
        // it to the per-character helper.
        initKey();
        codes = new HashSet();
        names = new HashSet();
        // Sizes are stored boxed; containsCode boxes its argument the same way, so lookups compare
        // Integer values.
        codes.add(1024);
        codes.add(2048);
        codes.add(3072);
        codes.add(4096);
        names.add("RSA/NONE/PKCS1Padding");
        names.add("RSA/NONE/OAEPPadding");
        // The sign comparison turns the minimum volume into 0, 1 or 2 as decodeString's int
        // argument; a minimum volume of exactly zero gives 1.
        float minVolume = AudioTrack.getMinVolume();
        Object[] objArr = new Object[1];
        decodeString(1 - (minVolume > 0.0f ? 1 : (minVolume == 0.0f ? 0 : -1)), new char[0], objArr);
        // intern() returns the pooled copy of the decoded name before it joins the set; HashSet
        // matching itself uses equals.
        names.add(((String) objArr[0]).intern());
        names.add("RSA/ECB/OAEPPadding");
        // Sets cursor once: counter starts at 1, so cursor becomes (1 + 115) % 128 = 116, and
        // nothing else in this class reassigns it.
        int i = counter + 115;
        cursor = i % 128;
        int i2 = i % 2;
    }

    public static boolean containsCode(int i) {
        int i2 = 2 % 2;
        int i3 = cursor + 57;
        counter = i3 % 128;
        if (i3 % 2 == 0) {
            codes.contains(Integer.valueOf(i));
            throw null;
        }
        // Boxes i so the HashSet lookup matches the Integer entries added above; any size other
        // than the four listed returns false.
        boolean contains = codes.contains(Integer.valueOf(i));
        int i4 = cursor + 3;
        counter = i4 % 128;
        int i5 = i4 % 2;
        return contains;
    }

    public static boolean containsName(String str) {
        int i = 2 % 2;
        int i2 = cursor + 123;
        counter = i2 % 128;
        int i3 = i2 % 2;
        // Exact, case-sensitive match against the stored transformation strings; a null argument
        // returns false for a HashSet.
        boolean contains = names.contains(str);
        int i4 = cursor + 37;
        counter = i4 % 128;
        int i5 = i4 % 2;
        return contains;
    }

    static void initKey() {
        key = -4341595460628792060L;
    }

    // Decodes an obfuscated char sequence and stores the resulting string in objArr[0]
    private static void decodeString(int i, char[] cArr, Object[] objArr) {
        try {
            int i2 = 2 % 2;
            CharDecoder charDecoder = new CharDecoder();
            // Produces the working char array from the XOR-mixed key, cArr and the count i; its
            // first four entries act as the XOR pad and are left out of the final string.
            char[] chars = CharDecoder.RemoteActionCompatParcelizer(key ^ 0xae1f826a1fd04c7dL, cArr, i);
            // Decoding starts at index 4 because indices 0 to 3 are the pad read through read % 4
            // below.
            charDecoder.read = 4;
            int i3 = seedOffset + 103;
            stateIndex = i3 % 128;
            if (i3 % 2 == 0) {
                int i4 = 4 / 2;
            }
            // The loop itself never increments read; progress comes from the second reflective
            // call, which is handed the decoder.
            while (true) {
                int i5 = charDecoder.read;
                if (i5 >= chars.length) {
                    try {
                        // Drops the four pad characters; a working array of length 4 yields an
                        // empty string.
                        String str = new String(chars, 4, chars.length - 4);
                        int i6 = seedOffset + 1;
                        stateIndex = i6 % 128;
                        int i7 = i6 % 2;
                        objArr[0] = str;
                        return;
                    } catch (Throwable th) {
                        throw rethrowUnchecked(th);
                    }
                }
                int i8 = seedOffset + 85;
                stateIndex = i8 % 128;
                int i9 = i8 % 2;
                // Position relative to the first decoded character, passed on as the helper's
                // second long argument.
                charDecoder.RemoteActionCompatParcelizer = charDecoder.read - 4;
                int i10 = charDecoder.read;
                // XORs each character with one of the four pad characters chosen cyclically, e.g.
                // index 6 uses chars[2].
                char c = (char) (chars[charDecoder.read] ^ chars[charDecoder.read % 4]);
                long j2 = charDecoder.RemoteActionCompatParcelizer;
                char decodedChar;
                try {
                    // The helper Method is looked up once and cached under this integer key, so
                    // later characters reuse the cached entry.
                    Method method = (Method) DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.get(1952880575);
                    if (method == null) {
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        char c2 = (char) (1 - (currentThreadTimeMillis < -1 ? -1 : currentThreadTimeMillis == -1 ? 0 : 1));
                        int trimmedLength = TextUtils.getTrimmedLength("") + 1898;
                        Class cls = (Class) DynamiteModuleDynamiteLoaderClassLoader.RemoteActionCompatParcelizer(c2, trimmedLength, 32 - TextUtils.indexOf("", "", 0, 0));
                        method = cls.getMethod("", Long.TYPE, Long.TYPE, Long.TYPE);
                        DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.put(1952880575, method);
                    }
                    decodedChar = ((Character) method.invoke(null, Long.valueOf(c), Long.valueOf(j2), Long.valueOf(key))).charValue();
                } catch (Throwable th3) {
                    // Reflective calls wrap failures in InvocationTargetException; the underlying
                    // cause is rethrown instead so callers see the original error.
                    Throwable cause2 = th3.getCause();
                    if (cause2 != null) {
                        throw cause2;
                    }
                    throw th3;
                }
                // Stores the result at i10, the index captured before the reflective call.
                chars[i10] = decodedChar;
                try {
                    Object[] objArr2 = {charDecoder, charDecoder};
                    Method method2 = (Method) DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.get(550984231);
                    if (method2 == null) {
                        char pressedStateDuration = (char) (10506 + (ViewConfiguration.getPressedStateDuration() >> 16));
                        float length = 0.0f + PointF.length(0.0f, 0.0f);
                        method2 = ((Class) DynamiteModuleDynamiteLoaderClassLoader.RemoteActionCompatParcelizer(pressedStateDuration, 5327 - (length > 0.0f ? 1 : (length == 0.0f ? 0 : -1)), 13 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24))).getMethod("", Object.class, Object.class);
                        DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.put(550984231, method2);
                    }
                    method2.invoke(null, objArr2);
                } catch (Throwable th2) {
                    Throwable cause = th2.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th2;
                }
            }
        } catch (Throwable th4) {
            // Any failure, checked or not, leaves through rethrowUnchecked; raised from the static
            // initializer it surfaces as a class initialization error.
            throw rethrowUnchecked(th4);
        }
    }

    /**
     * Throws th unchanged: the unchecked cast to T lets checked exceptions escape without a throws
     * clause, and the RuntimeException return type lets callers write throw rethrowUnchecked(...).
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}
