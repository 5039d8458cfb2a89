/*
 * Decrypts a combined request: read checks the ciphertext stream and authentication tag, builds
 * the key and parameter spec, appends the tag after the ciphertext and registers an operation
 * whose write initializes a Cipher reflectively and streams the result to the output. Class names,
 * method names and the name passed to the superclass are produced at run time by private decoders.
 * Those decoders resolve helper methods through a cache keyed by integers in
 * DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider. Static counters kept below 128 are
 * advanced on many calls, and a few branches depend on their parity. The overrides of equals,
 * hashCode, toString, IconCompatParcelizer and MediaBrowserCompatCustomActionResultReceiver return
 * superclass results.
 */
package o;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.Flushable;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.SequenceInputStream;
import java.lang.reflect.Method;
import java.security.Key;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;

public final class isValidCardNumberNative extends processingStatusNativeGet implements LegacyBlinkCardRecognizerTemplateResult {
    /**
     * Set once by initLongKey; decodeChars XORs every mixed value with longKey ^
     * 0xa8fa4cf411dcd69aL, so changing either constant changes every string that method yields.
     */
    private static long longKey;
    /**
     * Counter for decodeString: most steps there set stateB to (stateA + k) % 128, and only the
     * end of the isPlain branch writes stateA back.
     */
    private static int stateB;
    /**
     * Checked first in decodeString, so while it is true the byte input is used and the char and
     * int inputs are ignored; the constructor depends on this by passing null for both.
     */
    private static boolean isReversed;
    /**
     * Read by decodeString to drive stateB; the parity of stateA + 37 picks the start index of the
     * reversed branch.
     */
    private static int stateA;
    private static final int encodedLength;
    /**
     * Source counter for most overrides, which write cursorB from it modulo 128; hashCode and the
     * tag-failure path in read write it from cursorB instead.
     */
    private static int cursorA;
    /**
     * Selects decodeString's char-input branch, but only when isReversed is false.
     */
    private static boolean isPlain;
    /**
     * Passed to a reflectively resolved int-to-int helper; its result is subtracted from every
     * looked-up table char in decodeString.
     */
    private static int keySeed;
    /**
     * Holds deltas for decodeName; with the offset 0 that every caller passes, decodeName returns
     * before reading it.
     */
    private static final byte[] encodedBytes;
    /**
     * Lookup table for decodeString, mapped char by char through a helper before use; each index
     * must fall inside it after offset is added or subtracted.
     */
    private static char[] charTable;
    /**
     * Always written as a value modulo 128, so it stays in 0..127.
     */
    private static int cursorB;

    static {
        encodedBytes = new byte[]{};
        encodedLength = 144;
        stateA = 0;
        stateB = 1;
        cursorA = 0;
        cursorB = 1;
        // Runs once at class load, so longKey, charTable, keySeed and both flags are set before
        // the first constructor call reaches decodeString.
        initLongKey();
        initState();
        Drawable.resolveOpacity(0, 0);
        // Starting from cursorA 0, this sets cursorB to 97.
        int next = cursorA + 97;
        cursorB = next % 128;
        int parity = next % 2;
    }

    /**
     * Static entry reached from IconCompatParcelizer: the instance arrives as objArr[0] and the
     * result is the superclass's IconCompatParcelizer string; the three int arguments do not
     * affect the result.
     */
    public static Object dispatch(Object[] objArr, int i, int i2, int parameterCount) {
        processingStatusNativeGet self = (isValidCardNumberNative) objArr[0];
        int zero = 2 % 2;
        int next = cursorA + 65;
        cursorB = next % 128;
        int parity = next % 2;
        // Goes through a private helper because a static method cannot use super directly.
        String text = ((isValidCardNumberNative) self).callSuperIconCompatParcelizer();
        int nextAfter = cursorA + 117;
        cursorB = nextAfter % 128;
        int parityAfter = nextAfter % 2;
        return text;
    }

    /**
     * The cast to the type variable T is unchecked and erased, so any Throwable, checked or not,
     * leaves through a method that declares none; callers write throw sneakyThrow(...) only so the
     * statement type-checks as a throw, since the method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }

    static void initLongKey() {
        longKey = 3349322970629322530L;
    }

    static void initState() {
        charTable = new char[]{};
        keySeed = 1021344143;
        isPlain = true;
        isReversed = true;
    }

    // Decodes a string from the encoded input using the char table and a reflectively resolved key.
    private static void decodeString(int offset, byte[] byteInput, int[] intInput, char[] charInput, Object[] output) {
        try {
            int zero = 2 % 2;
            // status holds the loop index in read and the input length in
            // MediaBrowserCompatCustomActionResultReceiver, and is handed to the per-step helper
            // call.
            Status status = new Status();
            char[] table = charTable;
            Throwable error;
            // Every reflective failure jumps out of this labelled block to the shared handler
            // after it, which rethrows the failure's cause when there is one.
            decode: {
                // Each char of the table is replaced by the helper's result for it; the mapped
                // copy is local to this call and charTable itself is left as it was.
                if (table != null) {
                    int length = table.length;
                    char[] mapped = new char[length];
                    for (int i = 0; i < length; i++) {
                        int next = stateA + 77;
                        stateB = next % 128;
                        int parity = next % 2;
                        char ch = table[i];
                        char mappedChar;
                        try {
                            Object[] params = {(int) ch};
                            // Helpers are cached in addMenuProvider under a fixed integer key: the
                            // first call resolves the class through RemoteActionCompatParcelizer
                            // and looks the method up, and later calls reuse the stored Method.
                            Object method = DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.get(1155294197);
                            if (method == null) {
                                method = ((Class) DynamiteModuleDynamiteLoaderClassLoader.RemoteActionCompatParcelizer((char) (53995
                                        - (ViewConfiguration.getPressedStateDuration() >> 16)), Color.green(0) + 9373,
                                        Color.alpha(0) + 29)).getMethod("", int.class);
                                DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.put(1155294197, method);
                            }
                            mappedChar = (Character) ((Method) method).invoke(null, params);
                        } catch (Throwable ex) {
                            error = ex;
                            break decode;
                        }
                        mapped[i] = mappedChar;
                    }
                    int nextMapped = stateA + 63;
                    stateB = nextMapped % 128;
                    int parityMapped = nextMapped % 2;
                    table = mapped;
                }
                // The seed goes through a helper once per call to give the shift subtracted from
                // every output char.
                int seed = keySeed;
                int shift;
                try {
                    Object[] params = {seed};
                    Object method = DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.get(-1995219307);
                    if (method == null) {
                        method = ((Class) DynamiteModuleDynamiteLoaderClassLoader.RemoteActionCompatParcelizer((char) (ExpandableListView.getPackedPositionGroup(0L)
                                + 14490), Color.argb(0, 0, 0, 0) + 3158, MotionEvent.axisFromString("") + 44))
                                .getMethod("", int.class);
                        DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.put(-1995219307, method);
                    }
                    shift = (Integer) ((Method) method).invoke(null, params);
                } catch (Throwable ex) {
                    error = ex;
                    break decode;
                }
                // isReversed is tested before isPlain, so the byte branch wins whenever both flags
                // are true, as initState leaves them.
                if (isReversed) {
                    int nextBranch = stateA + 37;
                    stateB = nextBranch % 128;
                    char[] result;
                    // The parity of stateA + 37 picks the first index: with stateA 0 the sum 37 is
                    // odd, so filling starts at 0; an even sum starts at 1 and leaves result[0] as
                    // the zero char.
                    if (nextBranch % 2 == 0) {
                        status.MediaBrowserCompatCustomActionResultReceiver = byteInput.length;
                        result = new char[status.MediaBrowserCompatCustomActionResultReceiver];
                        status.read = 1;
                    } else {
                        status.MediaBrowserCompatCustomActionResultReceiver = byteInput.length;
                        result = new char[status.MediaBrowserCompatCustomActionResultReceiver];
                        status.read = 0;
                    }
                    while (status.read < status.MediaBrowserCompatCustomActionResultReceiver) {
                        // Reads the input from its end: with length 3, result[0] uses
                        // byteInput[2]. The byte plus offset indexes the table, so a byte 5 with
                        // offset 127 reads table[132], and shift is then subtracted.
                        result[status.read] = (char) (table[byteInput[status.MediaBrowserCompatCustomActionResultReceiver - 1
                                - status.read] + offset] - shift);
                        // The loop body has no increment of status.read; the index changes only
                        // through this helper call, which receives status twice.
                        try {
                            Object[] params = {status, status};
                            Object method = DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.get(614049737);
                            if (method == null) {
                                char classKey = (char) KeyEvent.keyCodeFromString("");
                                int classOffset = (KeyEvent.getMaxKeyCode() >> 16) + 665;
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                Class helperClass = (Class) DynamiteModuleDynamiteLoaderClassLoader.RemoteActionCompatParcelizer(classKey,
                                        classOffset, 14 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                                byte nameSeed = (byte) 0;
                                byte nameSeedCopy = (byte) nameSeed;
                                method = helperClass.getMethod(decodeName(nameSeed, nameSeedCopy, (byte) nameSeedCopy), Object.class, Object.class);
                                DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.put(614049737, method);
                            }
                            ((Method) method).invoke(null, params);
                        } catch (Throwable ex) {
                            error = ex;
                            break decode;
                        }
                        int nextChar = stateA + 51;
                        stateB = nextChar % 128;
                        int parityChar = nextChar % 2;
                    }
                    output[0] = new String(result);
                    return;
                }
                // Same reversed walk over charInput, except that offset is subtracted from each
                // code before the table lookup instead of added.
                if (isPlain) {
                    status.MediaBrowserCompatCustomActionResultReceiver = charInput.length;
                    char[] result2 = new char[status.MediaBrowserCompatCustomActionResultReceiver];
                    status.read = 0;
                    while (status.read < status.MediaBrowserCompatCustomActionResultReceiver) {
                        result2[status.read] = (char) (table[charInput[status.MediaBrowserCompatCustomActionResultReceiver - 1
                                - status.read] - offset] - shift);
                        try {
                            Object[] params = {status, status};
                            Object method = DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.get(614049737);
                            if (method == null) {
                                char classKey = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                int classOffset = 665 - (ViewConfiguration.getEdgeSlop() >> 16);
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                Class helperClass = (Class) DynamiteModuleDynamiteLoaderClassLoader.RemoteActionCompatParcelizer(classKey,
                                        classOffset,
                                        13 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
                                byte nameSeed = (byte) 0;
                                byte nameSeedCopy = (byte) nameSeed;
                                method = helperClass.getMethod(decodeName(nameSeed, nameSeedCopy, (byte) nameSeedCopy), Object.class, Object.class);
                                DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.put(614049737, method);
                            }
                            ((Method) method).invoke(null, params);
                        } catch (Throwable ex) {
                            error = ex;
                            break decode;
                        }
                    }
                    String text = new String(result2);
                    // Only this branch writes stateA, taking it from stateB + 87 modulo 128.
                    int nextDone = stateB + 87;
                    stateA = nextDone % 128;
                    int parityDone = nextDone % 2;
                    output[0] = text;
                    return;
                }
                // Fallback when both flags are false: walks intInput in reverse, subtracting
                // offset, and advances read directly without a helper call.
                status.MediaBrowserCompatCustomActionResultReceiver = intInput.length;
                char[] result3 = new char[status.MediaBrowserCompatCustomActionResultReceiver];
                status.read = 0;
                while (status.read < status.MediaBrowserCompatCustomActionResultReceiver) {
                    result3[status.read] = (char) (table[intInput[status.MediaBrowserCompatCustomActionResultReceiver - 1
                            - status.read] - offset] - shift);
                    status.read++;
                }
                output[0] = new String(result3);
                return;
            }
            // Reflective calls wrap the helper's own exception, so the cause is rethrown in
            // preference to the wrapper.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Decodes a string from the encoded chars, mixing each value through reflectively resolved helpers.
    private static void decodeChars(int key, char[] input, Object[] output) {
        try {
            // state holds the key in IconCompatParcelizer and the shared loop index in
            // MediaBrowserCompatCustomActionResultReceiver; both helpers receive state, and
            // neither loop increments the index itself.
            SafeParcelable state = new SafeParcelable();
            state.IconCompatParcelizer = key;
            int length = input.length;
            long[] values = new long[length];
            state.MediaBrowserCompatCustomActionResultReceiver = 0;
            Throwable error;
            // Two passes over the input: the first fills values with mixed longs, the second
            // narrows each to a char after resetting the index to 0.
            while (true) {
                if (state.MediaBrowserCompatCustomActionResultReceiver >= input.length) {
                    char[] chars = new char[length];
                    state.MediaBrowserCompatCustomActionResultReceiver = 0;
                    while (true) {
                        if (state.MediaBrowserCompatCustomActionResultReceiver >= input.length) {
                            output[0] = new String(chars);
                            return;
                        }
                        // The cast keeps only the low 16 bits of the long, so higher bits left by
                        // the XOR never reach the string.
                        chars[state.MediaBrowserCompatCustomActionResultReceiver] = (char) (int) values[state.MediaBrowserCompatCustomActionResultReceiver];
                        try {
                            Object[] params = {state, state};
                            Object method = DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.get(955152191);
                            if (method == null) {
                                char classKey = (char) (8661 - View.MeasureSpec.getSize(0));
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                method = ((Class) DynamiteModuleDynamiteLoaderClassLoader.RemoteActionCompatParcelizer(classKey,
                                        7880 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                        View.getDefaultSize(0, 0) + 17)).getMethod("", Object.class, Object.class);
                                DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.put(955152191, method);
                            }
                            ((Method) method).invoke(null, params);
                        } catch (Throwable ex) {
                            error = ex;
                            break;
                        }
                    }
                    // Reached only when the inner loop broke on a helper failure; it leaves the
                    // outer loop so the failure is rethrown below.
                    break;
                }
                int index = state.MediaBrowserCompatCustomActionResultReceiver;
                char ch = input[state.MediaBrowserCompatCustomActionResultReceiver];
                long mixed;
                try {
                    // The mixing helper gets the char's code plus state twice and returns a long.
                    Object[] params = new Object[3];
                    params[2] = state;
                    params[1] = state;
                    params[0] = (int) ch;
                    Object method = DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.get(7830469);
                    if (method == null) {
                        char classKey = (char) (50393 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Class helperClass = (Class) DynamiteModuleDynamiteLoaderClassLoader.RemoteActionCompatParcelizer(classKey,
                                (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 1147,
                                TextUtils.indexOf("", '0', 0) + 29);
                        byte nameSeed = (byte) 0;
                        byte nameSeedCopy = (byte) nameSeed;
                        method = helperClass.getMethod(decodeName(nameSeed, nameSeedCopy, (byte) (nameSeedCopy + 1)), int.class, Object.class, Object.class);
                        DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.put(7830469, method);
                    }
                    mixed = (Long) ((Method) method).invoke(null, params);
                } catch (Throwable ex) {
                    error = ex;
                    break;
                }
                // longKey and the constant combine into one 64-bit mask that is XORed into each
                // mixed value before storage.
                values[index] = mixed ^ (longKey ^ 0xa8fa4cf411dcd69aL);
                try {
                    Object[] params = {state, state};
                    Object method = DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.get(955152191);
                    if (method == null) {
                        method = ((Class) DynamiteModuleDynamiteLoaderClassLoader.RemoteActionCompatParcelizer((char) (Drawable.resolveOpacity(0,
                                0) + 8661), View.combineMeasuredStates(0, 0) + 7879,
                                17 - TextUtils.indexOf("", "", 0, 0))).getMethod("", Object.class, Object.class);
                        DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.put(955152191, method);
                    }
                    ((Method) method).invoke(null, params);
                    // A successful step continues the loop; only a failure falls through to the
                    // break.
                    continue;
                } catch (Throwable ex) {
                    error = ex;
                }
                break;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final int MediaBrowserCompatCustomActionResultReceiver() {
        int zero = 2 % 2;
        int next = cursorA + 113;
        cursorB = next % 128;
        int parity = next % 2;
        int value = super.MediaBrowserCompatCustomActionResultReceiver();
        int nextAfter = cursorA + 119;
        cursorB = nextAfter % 128;
        int parityAfter = nextAfter % 2;
        return value;
    }

    @Override
    public final boolean equals(Object obj) {
        int zero = 2 % 2;
        int next = cursorA + 75;
        cursorB = next % 128;
        int parity = next % 2;
        boolean result = super.equals(obj);
        if (parity == 0) {
            int crash = 62 / 0;
        }
        int nextAfter = cursorA + 17;
        cursorB = nextAfter % 128;
        if (nextAfter % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        int zero = 2 % 2;
        int next = cursorA + 105;
        cursorB = next % 128;
        int parity = next % 2;
        int hash = super.hashCode();
        // Unlike the other overrides, the second update writes cursorA from cursorB.
        int nextAfter = cursorB + 79;
        cursorA = nextAfter % 128;
        int parityAfter = nextAfter % 2;
        return hash;
    }

    @Override
    public final String toString() {
        int zero = 2 % 2;
        int next = cursorA + 5;
        cursorB = next % 128;
        if (next % 2 == 0) {
            super.toString();
            throw null;
        }
        String obj = super.toString();
        int nextAfter = cursorA + 53;
        cursorB = nextAfter % 128;
        int parityAfter = nextAfter % 2;
        return obj;
    }

    public isValidCardNumberNative(int i) {
        // Names the instance by the integer followed by "GCM"; for i = 128 the name is "128GCM".
        String name = new StringBuilder("").append(i).append("GCM").toString();
        float complexToFloat = TypedValue.complexToFloat(0);
        // complexToFloat(0) is 0, so the sign test adds 0 and offset is 127.
        int offset = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 127;
        byte[] encoded = {};
        Object[] out = new Object[1];
        // Only byteInput is passed because isReversed selects the byte branch; the null char and
        // int arrays are not read on that path.
        decodeString(offset, encoded, null, null, out);
        // The decoded string is interned, so equal decoded values share one String instance.
        super(name, ((String) out[0]).intern(), i);
    }

    @Override
    public final void read(CombinedResult combinedResult, OutputStream outputStream) throws ClassNotFoundException {
        int zero = 2 % 2;
        int next = cursorA + 117;
        cursorB = next % 128;
        int parity = next % 2;
        // The key comes from the request and passes through
        // MediaBrowserCompatCustomActionResultReceiver(SecretKey) before use; the anonymous
        // operation below captures the result.
        SecretKey key = MediaBrowserCompatCustomActionResultReceiver((SecretKey) combinedResult.ag_());
        Object read = combinedResult.read();
        // Ciphertext must be present; a missing or empty tag is rejected just after, both before
        // any cipher work starts.
        if (read == null) {
            throw new IllegalArgumentException("Decryption request content (ciphertext) InputStream cannot be null.");
        }
        InputStream ciphertext = (InputStream) read;
        InputStream additionalData = combinedResult.MediaBrowserCompatCustomActionResultReceiver();
        byte[] tag = combinedResult.RemoteActionCompatParcelizer();
        if (tag == null || tag.length == 0) {
            int nextFail = cursorB + 77;
            cursorA = nextFail % 128;
            int parityFail = nextFail % 2;
            throw new IllegalArgumentException("Decryption request authentication tag cannot be null or empty.");
        }
        int nextSpec = cursorA + 83;
        cursorB = nextSpec % 128;
        int paritySpec = nextSpec % 2;
        // The parameter spec is built from the request by two write overloads, the inner one
        // taking the request as extractLicenceNumberNativeGet.
        AlgorithmParameterSpec parameterSpec = write(write((extractLicenceNumberNativeGet) combinedResult));
        // SequenceInputStream reads the ciphertext to its end and then the stream built from tag,
        // so the cipher receives the tag right after the ciphertext as one input.
        InputStream contentWithTag = new SequenceInputStream(ciphertext,
                new fullDocumentImageExtensionFactorsNativeSet(tag));
        // cipherOperation is built from the same request and later wrapped together with
        // decryptOperation in isValidIban$3.
        isValidIban cipherOperation = write((getEncodedFullDocumentImage) combinedResult);
        // The anonymous operation captures key, parameterSpec, contentWithTag, additionalData and
        // outputStream, so these locals must stay effectively final.
        getAnonymizationSettings decryptOperation = new getAnonymizationSettings() {
            private static final byte[] encodedBytes = {};
            private static final int encodedLength;
            // Supplies both the round-key count and, after a second mapping, the round-key values
            // for decodeInts; it needs at least 18 entries since indexes 16 and 17 are read after
            // the rounds.
            private static int[] keyTable;

            static {
                encodedLength = 167;
                keyTable = new int[]{};
            }

            // Decodes a string from pairs of encoded ints with a 16-round Feistel-style scheme.
            private static void decodeInts(int length, int[] input, Object[] output) throws Throwable {
                // state carries the pair index in read and the two 32-bit halves in
                // IconCompatParcelizer and RemoteActionCompatParcelizer.
                IObjectWrapperStub state = new IObjectWrapperStub();
                char[] block = new char[4];
                // Each int yields two chars, so the buffer holds twice the input length; length
                // later trims the result.
                char[] chars = new char[input.length * 2];
                int[] subkeys = keyTable;
                Integer transformKey = 1831768512;
                Throwable error;
                decode: {
                    // The first mapped copy of keyTable only fixes keyCount; the round-key values
                    // come from a second mapping of keyTable copied below.
                    if (subkeys != null) {
                        int tableLength = subkeys.length;
                        int[] transformed = new int[tableLength];
                        for (int i = 0; i < tableLength; i++) {
                            int value = subkeys[i];
                            int transformedValue;
                            try {
                                Object[] params = {value};
                                Object method = DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.get(transformKey);
                                if (method == null) {
                                    method = ((Class) DynamiteModuleDynamiteLoaderClassLoader.RemoteActionCompatParcelizer((char) TextUtils.getCapsMode("",
                                            0, 0), 4315 - TextUtils.lastIndexOf("", '0', 0, 0),
                                            32 - TextUtils.indexOf("", '0'))).getMethod("", int.class);
                                    DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.put(transformKey, method);
                                }
                                transformedValue = (Integer) ((Method) method).invoke(null, params);
                            } catch (Throwable ex) {
                                error = ex;
                                break decode;
                            }
                            transformed[i] = transformedValue;
                        }
                        subkeys = transformed;
                    }
                    int keyCount = subkeys.length;
                    int[] roundKeys = new int[keyCount];
                    int[] copySource = keyTable;
                    if (copySource != null) {
                        int sourceLength = copySource.length;
                        int[] transformedCopy = new int[sourceLength];
                        for (int i = 0; i < sourceLength; i++) {
                            int value = copySource[i];
                            int transformedValue;
                            try {
                                Object[] params = {value};
                                Object method = DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.get(transformKey);
                                if (method == null) {
                                    method = ((Class) DynamiteModuleDynamiteLoaderClassLoader.RemoteActionCompatParcelizer((char) (TextUtils.lastIndexOf("",
                                            '0') + 1), View.MeasureSpec.getSize(0) + 4316,
                                            33 - (ViewConfiguration.getPressedStateDuration() >> 16)))
                                            .getMethod("", int.class);
                                    DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.put(transformKey, method);
                                }
                                transformedValue = (Integer) ((Method) method).invoke(null, params);
                            } catch (Throwable ex) {
                                error = ex;
                                break decode;
                            }
                            transformedCopy[i] = transformedValue;
                        }
                        copySource = transformedCopy;
                    }
                    // Copies keyCount values, which matches the second copy's length because both
                    // come from keyTable.
                    System.arraycopy(copySource, 0, roundKeys, 0, keyCount);
                    state.read = 0;
                    blocks: while (true) {
                        if (state.read < input.length) {
                            // Each pair of ints is split into four 16-bit chars and rejoined into
                            // two halves, so input must have an even length, since index read + 1
                            // is read.
                            block[0] = (char) (input[state.read] >> 16);
                            block[1] = (char) input[state.read];
                            block[2] = (char) (input[state.read + 1] >> 16);
                            block[3] = (char) input[state.read + 1];
                            state.IconCompatParcelizer = (block[0] << 16) + block[1];
                            state.RemoteActionCompatParcelizer = (block[2] << 16) + block[3];
                            IObjectWrapperStub.IconCompatParcelizer(roundKeys);
                            for (int round = 0; round < 16; round++) {
                                // Each round XORs the left half with its round key, passes the
                                // result through IObjectWrapperStub's function and a reflective
                                // helper, then moves the old right half to the left and puts the
                                // helper result on the right.
                                state.IconCompatParcelizer ^= roundKeys[round];
                                int mixed = IObjectWrapperStub.MediaBrowserCompatCustomActionResultReceiver(state.IconCompatParcelizer);
                                int roundResult;
                                try {
                                    Object[] params = new Object[4];
                                    params[3] = state;
                                    params[2] = state;
                                    params[1] = mixed;
                                    params[0] = state;
                                    Object method = DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.get(1624680684);
                                    if (method == null) {
                                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                        method = ((Class) DynamiteModuleDynamiteLoaderClassLoader.RemoteActionCompatParcelizer((char) (14491
                                                - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                                (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 3158,
                                                ExpandableListView.getPackedPositionChild(0L) + 44))
                                                .getMethod("", Object.class, int.class, Object.class, Object.class);
                                        DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.put(1624680684, method);
                                    }
                                    roundResult = (Integer) ((Method) method).invoke(null, params);
                                } catch (Throwable ex) {
                                    error = ex;
                                    break blocks;
                                }
                                state.IconCompatParcelizer = state.RemoteActionCompatParcelizer;
                                state.RemoteActionCompatParcelizer = roundResult;
                            }
                            // The swap undoes the last round's exchange, and round keys 16 and 17
                            // are then XORed into the right and left halves.
                            int swap = state.IconCompatParcelizer;
                            state.IconCompatParcelizer = state.RemoteActionCompatParcelizer;
                            state.RemoteActionCompatParcelizer = swap;
                            state.RemoteActionCompatParcelizer ^= roundKeys[16];
                            state.IconCompatParcelizer ^= roundKeys[17];
                            int left = state.IconCompatParcelizer;
                            int right = state.RemoteActionCompatParcelizer;
                            block[0] = (char) (state.IconCompatParcelizer >>> 16);
                            block[1] = (char) state.IconCompatParcelizer;
                            block[2] = (char) (state.RemoteActionCompatParcelizer >>> 16);
                            block[3] = (char) state.RemoteActionCompatParcelizer;
                            IObjectWrapperStub.IconCompatParcelizer(roundKeys);
                            // Four chars per pair land at read*2 through read*2+3; for a pair at
                            // input index 2 that is chars 4 to 7.
                            chars[state.read * 2] = block[0];
                            chars[state.read * 2 + 1] = block[1];
                            chars[state.read * 2 + 2] = block[2];
                            chars[state.read * 2 + 3] = block[3];
                            // No increment of read appears in this loop; the index moves only
                            // through this helper call, which receives state.
                            try {
                                Object[] params = {state, state};
                                Object method = DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.get(1506745867);
                                if (method == null) {
                                    Class helperClass = (Class) DynamiteModuleDynamiteLoaderClassLoader.RemoteActionCompatParcelizer((char) ((ViewConfiguration.getDoubleTapTimeout()
                                            >> 16) + 43467), TextUtils.indexOf("", '0') + 1238,
                                            TextUtils.indexOf("", '0', 0, 0) + 18);
                                    byte nameSeed = (byte) (encodedBytes[1] - 1);
                                    byte nameSeedCopy = (byte) nameSeed;
                                    method = helperClass.getMethod(decodeMethodName(nameSeed, nameSeedCopy, (byte) nameSeedCopy), Object.class, Object.class);
                                    DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.put(1506745867, method);
                                }
                                ((Method) method).invoke(null, params);
                                continue;
                            } catch (Throwable ex) {
                                error = ex;
                                break;
                            }
                        }
                        // Keeps only the first length chars; the two-int method name gives four
                        // chars, and length 4 keeps all of them.
                        output[0] = new String(chars, 0, length);
                        return;
                    }
                }
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }

            // Runs with the Cipher the operation supplies: initializes it reflectively with mode
            // value 2, the captured key and spec, then streams contentWithTag and additionalData
            // through it into outputStream and hands the returned bytes with outputStream to
            // returnFullDocumentImageNativeSet.
            @Override
            public final Object write(Object cipherObject) {
                try {
                    Cipher cipher = (Cipher) cipherObject;
                    SecretKey cipherKey = key;
                    AlgorithmParameterSpec spec = parameterSpec;
                    try {
                        Object[] params = new Object[3];
                        params[2] = spec;
                        params[1] = cipherKey;
                        params[0] = 2;
                        // Color.blue(0) is 0, so the class name is decoded to 19 chars.
                        int classNameLength = Color.blue(0) + 19;
                        int[] encodedClassName = {};
                        Object[] classNameOut = new Object[1];
                        decodeInts(classNameLength, encodedClassName, classNameOut);
                        Class<?> ownerClass = Class.forName((String) classNameOut[0]);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        // complexToFloat(0) is 0, giving a method-name length of 4, which the two
                        // encoded ints exactly fill.
                        int methodNameLength = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 4;
                        int[] encodedMethodName = {1388880033, -1686507324};
                        Object[] methodNameOut = new Object[1];
                        decodeInts(methodNameLength, encodedMethodName, methodNameOut);
                        // The method is looked up by name with the parameter types int, Key and
                        // AlgorithmParameterSpec and invoked on cipher with params in that order.
                        ownerClass.getMethod((String) methodNameOut[0], int.class, Key.class, AlgorithmParameterSpec.class)
                                .invoke(cipher, params);
                    } catch (Throwable e) {
                        // Unwraps the reflective wrapper so the outer catch rethrows the
                        // underlying exception.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    byte[] decrypted = isValidCardNumberNative.write(cipher, contentWithTag, additionalData,
                            outputStream);
                    returnFullDocumentImageNativeSet.RemoteActionCompatParcelizer(outputStream, decrypted,
                            "");
                    // The result is a shared value taken from getFullDocumentImageDpi, not the
                    // decrypted bytes.
                    return getFullDocumentImageDpi.MediaBrowserCompatCustomActionResultReceiver;
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            // Builds lengthSeed*2 + 1 bytes: the first is valueSeed*4 + 99 and each later one
            // subtracts the next encodedBytes value, read from positionSeed*2 + 4 onward;
            // lengthSeed 0 gives one byte and reads no source. String(byte[], int) turns each byte
            // into a char with high byte 0.
            private static String decodeMethodName(byte valueSeed, short lengthSeed, short positionSeed) {
                int value = valueSeed * 4 + 99;
                int lastIndex = lengthSeed * 2;
                byte[] source = encodedBytes;
                int position = positionSeed * 2 + 4;
                byte[] bytes = new byte[lastIndex + 1];
                int index = -1;
                // With no source the start value drops by lastIndex and the read position moves up
                // by one.
                if (source == null) {
                    value += -lastIndex;
                    position++;
                }
                while (true) {
                    index++;
                    bytes[index] = (byte) value;
                    if (index == lastIndex) {
                        return new String(bytes, 0);
                    }
                    value += -source[position];
                    position++;
                }
            }

            // Same erased-cast rethrow as the outer sneakyThrow, declared again inside the
            // anonymous class.
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        };
        // View.resolveSize(0, 0) is 0, so the key is 32251.
        int classKey = 32251 - View.resolveSize(0, 0);
        char[] encodedClassName = {};
        Object[] classNameOut = new Object[1];
        decodeChars(classKey, encodedClassName, classNameOut);
        // The decoded name is loaded with Class.forName, so a name that does not resolve throws
        // ClassNotFoundException, which read declares.
        Class operationClass = Class.forName((String) classNameOut[0]);
        // Registers the operation class with an isValidIban$3 that joins cipherOperation and
        // decryptOperation.
        isValidIban.MediaBrowserCompatCustomActionResultReceiver(operationClass, new isValidIban$3(cipherOperation, operationClass, decryptOperation));
        // outputStream is passed as a one-element Flushable array once the operation is
        // registered.
        LegacyBlinkCardEliteRecognizerTemplate.MediaBrowserCompatCustomActionResultReceiver(new Flushable[]{outputStream});
        int nextEnd = cursorA + 75;
        cursorB = nextEnd % 128;
        int parityEnd = nextEnd % 2;
    }

    /**
     * Routes through the static dispatch with this as the only array element; the identity hash
     * and the two constants do not change the returned string.
     */
    @Override
    public final String IconCompatParcelizer() {
        return (String) dispatch(new Object[]{this}, -216531123, 216531123,
                System.identityHashCode(this));
    }

    /**
     * Builds 1 - offset*4 bytes: the first is len*5 + 103 and each later one subtracts the next
     * encodedBytes value, starting at 4 - parameterCount*4. Every caller passes offset 0 and
     * parameterCount 0, so one byte results and source is never read; len 0 and 1 give first
     * values 103 and 108.
     */
    private static String decodeName(short offset, byte parameterCount, int len) {
        byte[] source = encodedBytes;
        int value = len * 5 + 103;
        int scaled = offset * 4;
        int position = 4 - parameterCount * 4;
        byte[] bytes = new byte[1 - scaled];
        int lastIndex = 0 - scaled;
        int index = 0;
        if (source == null) {
            int nextPosition = position;
            nextPosition++;
            value = position + -lastIndex;
            position = nextPosition;
        }
        while (true) {
            bytes[index] = (byte) value;
            if (index == lastIndex) {
                return new String(bytes, 0);
            }
            index++;
            byte delta = source[position];
            position++;
            value += -delta;
        }
    }

    /**
     * Exists so the static dispatch can reach super.IconCompatParcelizer(), which a static method
     * cannot call.
     */
    private String callSuperIconCompatParcelizer() {
        return super.IconCompatParcelizer();
    }
}
