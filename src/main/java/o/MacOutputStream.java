/*
 * Output stream filter that feeds written bytes into a Mac while enabled and always passes them on
 * to the wrapped stream, as MessageDigestOutputStream does with a digest. updateDigest reaches the
 * Mac through reflection: decodeString builds a class name and a method name from byte arrays, a
 * character table and a key, then that one-argument method is invoked with the bytes before they
 * go to the next DigestUpdater in the chain. Reflected methods are cached in
 * ReflectionCache.methods under integer keys, and each failure is rethrown unchecked through
 * sneakyThrow.
 */
package o;

import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Method;

import javax.crypto.Mac;

import util.ReflectionCache;

public final class MacOutputStream extends ToggleableOutputStream implements DigestUpdater {
    private Mac mac;
    /**
     * Character table that decodeString first maps through a reflected char function, then indexes
     * by input value plus or minus the offset.
     */
    private static char[] CHAR_TABLE = new char[]{};
    /**
     * Passed through a reflected int function; the result is subtracted from every decoded
     * character.
     */
    private static int SEED = 1021344046;
    /**
     * These flags pick decodeString's input: bytes while fromBytes is set, else chars while
     * fromChars is set, else the int array.
     */
    private static boolean fromChars = true;
    private static boolean fromBytes = true;
    private static final int SHIFT = 76;
    private static final byte[] EMPTY_BYTES = {};

    public MacOutputStream(OutputStream outputStream, Mac mac) {
        super(outputStream);
        this.mac = mac;
    }

    @Override
    public final void write(int i) throws IOException {
        // Only the low byte of i reaches the Mac; if update throws, as a Mac does when not
        // initialised, nothing is written.
        if (this.enabled) {
            this.mac.update((byte) i);
        }
        this.out.write(i);
    }

    @Override
    public final void write(byte[] bArr, int i, int i2) throws IOException {
        if (this.enabled) {
            // Disabling skips only the Mac; the wrapped stream still gets the range.
            this.mac.update(bArr, i, i2);
        }
        this.out.write(bArr, i, i2);
    }

    @Override
    public final void updateDigest(byte[] bArr) {
        try {
            Mac mac = this.mac;
            try {
                Object[] args = {bArr};
                byte[] classNameData = {};
                // Thread priority plus 20 stays below 64 for Android's -20 to 19 range, so the
                // shift gives 0 and the offset is 127.
                int classNameOffset = 127 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                Object[] className = new Object[1];
                decodeString(classNameData, classNameOffset, null, null, className);
                Class<?> targetClass = Class.forName((String) className[0]);
                byte[] methodNameData = {};
                // lastIndexOf over an empty string finds nothing and returns -1, making this
                // offset 127 as well.
                int methodNameOffset = TextUtils.lastIndexOf("", '0', 0, 0) + 128;
                Object[] methodName = new Object[1];
                decodeString(methodNameData, methodNameOffset, null, null, methodName);
                // The method is looked up with a single byte[] parameter and invoked on the Mac,
                // so the named class must declare or inherit it as public.
                targetClass.getMethod((String) methodName[0], byte[].class).invoke(mac, args);
            } catch (Throwable e) {
                // A failing invoke wraps the real exception, so its cause is rethrown when
                // present.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            OutputStream outputStream = this.out;
            // Forwarding down the chain lets each DigestUpdater beneath this stream see the same
            // bytes.
            if (!(outputStream instanceof DigestUpdater)) {
                return;
            }
            ((DigestUpdater) outputStream).updateDigest(bArr);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("[Mac Output Stream] ");
        sb.append(this.mac.toString());
        return sb.toString();
    }

    private static void decodeString(byte[] bArr, int i, int[] iArr, char[] cArr, Object[] objArr) {
        try {
            // Status carries the loop index and length that the reflected step method reads and
            // changes.
            Status status = new Status();
            char[] table = CHAR_TABLE;
            Throwable failure;
            decode: {
                // Each table char is replaced by the reflected char function's result before use;
                // the method is looked up once and then reused from the cache.
                if (table != null) {
                    int length = table.length;
                    char[] mapped = new char[length];
                    for (int j = 0; j < length; j++) {
                        char c = table[j];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            Object method = ReflectionCache.methods.get(1155294197);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) (53995
                                        - (ViewConfiguration.getDoubleTapTimeout() >> 16)),
                                        (byte) KeyEvent.getModifierMetaStateMask() + 9374,
                                        29 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                                        .getMethod("", int.class);
                                ReflectionCache.methods.put(1155294197, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // Any failure leaves the labeled block and is rethrown below,
                            // unwrapped to its cause when there is one.
                            failure = e;
                            break decode;
                        }
                        mapped[j] = charValue;
                    }
                    table = mapped;
                }
                int seed = SEED;
                int key;
                try {
                    Object[] args = {seed};
                    Object method = ReflectionCache.methods.get(-1995219307);
                    if (method == null) {
                        char classKey = (char) (14489 - TextUtils.lastIndexOf("", '0'));
                        int classIndex = 3157 - TextUtils.lastIndexOf("", '0', 0);
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        method = ((Class) ReflectionCache.loadClass(classKey, classIndex,
                                (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 42))
                                .getMethod("", int.class);
                        ReflectionCache.methods.put(-1995219307, method);
                    }
                    // This key is subtracted from every table char looked up below.
                    key = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decode;
                }
                if (fromBytes) {
                    // Input is read back to front: output char k comes from input element
                    // length-1-k, plus the offset i as a table index, minus key; for a 3-byte
                    // input, chars[0] uses bArr[2].
                    status.length = bArr.length;
                    char[] chars = new char[status.length];
                    status.index = 0;
                    while (status.index < status.length) {
                        chars[status.index] = (char) (table[bArr[status.length - 1
                                - status.index] + i] - key);
                        try {
                            // The loop has no increment of its own, so it ends only if this
                            // reflected call advances status.index.
                            Object[] args = {status, status};
                            Object method = ReflectionCache.methods.get(614049737);
                            if (method == null) {
                                Class targetClass = (Class) ReflectionCache.loadClass((char) (ViewConfiguration.getWindowTouchSlop()
                                        >> 8), 665 - (ViewConfiguration.getTapTimeout() >> 16),
                                        13 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                                byte offset = (byte) 0;
                                byte count = (byte) offset;
                                // The step method is found by name with two Object parameters and
                                // cached under the same key the char path uses.
                                method = targetClass.getMethod(decodeName(offset, count, (byte) count), Object.class, Object.class);
                                ReflectionCache.methods.put(614049737, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                    }
                    objArr[0] = new String(chars);
                    return;
                }
                if (fromChars) {
                    status.length = cArr.length;
                    char[] chars = new char[status.length];
                    status.index = 0;
                    while (status.index < status.length) {
                        // The char path subtracts the offset instead of adding it and otherwise
                        // matches the byte path.
                        chars[status.index] = (char) (table[cArr[status.length - 1
                                - status.index] - i] - key);
                        try {
                            Object[] args = {status, status};
                            Object method = ReflectionCache.methods.get(614049737);
                            if (method == null) {
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                Class targetClass = (Class) ReflectionCache.loadClass((char) ((elapsedRealtimeNanos
                                        < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1),
                                        666 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                        61 - AndroidCharacter.getMirror('0'));
                                byte offset = (byte) 0;
                                byte count = (byte) offset;
                                method = targetClass.getMethod(decodeName(offset, count, (byte) count), Object.class, Object.class);
                                ReflectionCache.methods.put(614049737, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                    }
                    objArr[0] = new String(chars);
                    return;
                }
                // The int path advances status.index itself instead of calling the reflected step
                // method.
                status.length = iArr.length;
                char[] chars = new char[status.length];
                status.index = 0;
                while (status.index < status.length) {
                    chars[status.index] = (char) (table[iArr[status.length - 1
                            - status.index] - i] - key);
                    status.index++;
                }
                objArr[0] = new String(chars);
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    private static String decodeName(short s, byte b, short s2) {
        // Each output byte is the previous one minus the next data byte, starting from 103 - 2*s;
        // data is read from index 4 - 4*s2 onward, and the result holds 3*b + 1 bytes.
        int index = 3 - s2 * 4;
        int last = b * 3;
        int value = 103 - s * 2;
        byte[] data = EMPTY_BYTES;
        byte[] result = new byte[last + 1];
        int position;
        if (data == null) {
            value = -value + last;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            result[position] = (byte) value;
            if (position == last) {
                // The String(byte[], int) constructor with hibyte 0 puts 0 in each char's high
                // byte, so each char is its byte's unsigned value, 0 to 255.
                return new String(result, 0);
            }
            position++;
            value = -data[index] + value;
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at run time, so checked throwables pass through unchecked; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
