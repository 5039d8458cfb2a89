/*
 * Serves bytes from an in-memory stream and, once too few bytes remain, fills the request from a
 * SecureRandom instead of failing. The random source is obtained reflectively. resolveName
 * assembles the class name and the factory method name at run time, by mapping stored ids through
 * reflected helpers and running a 16-round block decode. The constructor then invokes that static
 * factory. Reflected methods are cached in the addMenuProvider map under fixed integer keys and
 * reused on later lookups. Failures inside reflected calls are rethrown unchecked through rethrow,
 * and read failures become getIban with code -1.
 */
package hr.telleza.android.crypto;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.security.SecureRandom;

import o.DynamiteModuleDynamiteLoaderClassLoader;
import o.IObjectWrapperStub;
import o.getIban;
import o.getScanRegionRelativeHeight;

public final class RandomFallbackReader {
    private static final byte[] encodedBytes = {};
    private static final int decodeKey;
    private static int[] resolvedIds;
    /**
     * Stays null when the reflective lookup in the constructor throws an Exception.
     */
    private SecureRandom random;
    private DataInputStream input;

    static {
        decodeKey = 47;
        resolvedIds = new int[]{};
    }

    /**
     * Takes length bytes from the stream when that many remain. Otherwise it discards whatever is
     * left and uses generateSeed output, so stream data and random bytes are never mixed in one
     * request. For example, with 3 bytes left and a length of 8, the 3 are skipped and all 8 come
     * from generateSeed.
     */
    public final void readRange(byte[] buffer, int offset, int length) throws getIban {
        try {
            if (input.available() >= length) {
                // The source is a ByteArrayInputStream, whose available() is exact, so this read
                // returns all length bytes.
                input.read(buffer, 0, length);
            } else {
                input.skipBytes(input.available());
                byte[] randomBytes = random.generateSeed(length);
                System.arraycopy(randomBytes, 0, buffer, 0, length);
                getScanRegionRelativeHeight.read(randomBytes);
            }
        } catch (IOException e) {
            throw new getIban(-1, e);
        }
    }

    /**
     * Same rule as readRange, with the whole buffer as the request.
     */
    public final void readFully(byte[] buffer) throws getIban {
        try {
            if (input.available() >= buffer.length) {
                input.read(buffer);
            } else {
                input.skipBytes(input.available());
                byte[] randomBytes = random.generateSeed(buffer.length);
                System.arraycopy(randomBytes, 0, buffer, 0, buffer.length);
                getScanRegionRelativeHeight.read(randomBytes);
            }
        } catch (IOException e) {
            throw new getIban(-1, e);
        }
    }

    /**
     * Returns the next stream byte, or a single generated byte once the stream is exhausted.
     */
    public final byte readByte() throws getIban {
        try {
            if (input.available() > 0) {
                return input.readByte();
            }
            input.skipBytes(input.available());
            byte[] randomBytes = random.generateSeed(1);
            return randomBytes[0];
        } catch (IOException e) {
            throw new getIban(-1, e);
        }
    }

    public RandomFallbackReader(ByteArrayInputStream inputStream) {
        input = new DataInputStream(inputStream);
        SecureRandom secureRandom;
        try {
            Object[] className = new Object[1];
            // Writes the resolved class name into className[0], and the next call writes the
            // factory method name into factoryName[0].
            resolveName(27 + TextUtils.indexOf("", '0', 0, 0), new int[]{}, className);
            Class<?> secureRandomClass = Class.forName((String) className[0]);
            Object[] factoryName = new Object[1];
            resolveName(12 + TextUtils.indexOf("", '0', 0), new int[]{}, factoryName);
            // Invokes the static factory with one String argument and casts the result to
            // SecureRandom.
            secureRandom = (SecureRandom) secureRandomClass.getMethod((String) factoryName[0], String.class)
                    .invoke(null, "");
        } catch (Throwable ex) {
            // Method.invoke wraps failures in InvocationTargetException, so the cause is examined
            // first. An Exception leaves random unset, while anything else, such as an Error,
            // propagates unchanged.
            Throwable cause = ex.getCause();
            Throwable failure = cause != null ? cause : ex;
            if (failure instanceof Exception) {
                // the random source stays unset when the lookup fails
                return;
            }
            throw rethrow(failure);
        }
        random = secureRandom;
    }

    /**
     * Decodes encoded into a string of length characters and stores it in result[0]. First each
     * resolvedIds entry is mapped through a static int-to-int method found by reflection, and a
     * key is built from the mapped values. Then encoded is processed two ints at a time through a
     * 16-round Feistel structure whose round step is also a reflected method.
     */
    private static void resolveName(int length, int[] encoded, Object[] result) {
        IObjectWrapperStub state = new IObjectWrapperStub();
        char[] block = new char[4];
        char[] decoded = new char[encoded.length * 2];
        int[] ids = resolvedIds;
        // Cache key for the id-mapping method. Both mapping loops share it, so whichever runs
        // first performs the lookup and the other reuses it.
        Integer mapMethodKey = 1831768512;
        if (ids != null) {
            int[] mapped = new int[ids.length];
            for (int idx = 0; idx < ids.length; idx++) {
                int id = ids[idx];
                int value;
                try {
                    Object method = DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.get(mapMethodKey);
                    if (method == null) {
                        method = ((Class) DynamiteModuleDynamiteLoaderClassLoader.RemoteActionCompatParcelizer(
                                (char) (1 + ExpandableListView.getPackedPositionChild(0L)),
                                (ViewConfiguration.getFadingEdgeLength() >> 16) + 4316,
                                32 - TextUtils.indexOf("", '0'))).getMethod("", int.class);
                        DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.put(mapMethodKey, method);
                    }
                    value = (Integer) ((Method) method).invoke(null, id);
                } catch (Throwable ex) {
                    Throwable cause = ex.getCause();
                    throw rethrow(cause != null ? cause : ex);
                }
                mapped[idx] = value;
            }
            ids = mapped;
        }

        // The key length comes from the first mapped table, and its contents come from a second
        // mapping of the same resolvedIds.
        int keyLength = ids.length;
        int[] key = new int[keyLength];
        int[] sourceIds = resolvedIds;
        if (sourceIds != null) {
            int[] mapped = new int[sourceIds.length];
            for (int idx = 0; idx < sourceIds.length; idx++) {
                int id = sourceIds[idx];
                int value;
                try {
                    Object method = DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.get(mapMethodKey);
                    if (method == null) {
                        char classKey = (char) Gravity.getAbsoluteGravity(0, 0);
                        int classIndex = (ViewConfiguration.getPressedStateDuration() >> 16) + 4316;
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        method = ((Class) DynamiteModuleDynamiteLoaderClassLoader.RemoteActionCompatParcelizer(
                                classKey,
                                classIndex,
                                (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 32)).getMethod("", int.class);
                        DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.put(mapMethodKey, method);
                    }
                    value = (Integer) ((Method) method).invoke(null, id);
                } catch (Throwable ex) {
                    Throwable cause = ex.getCause();
                    throw rethrow(cause != null ? cause : ex);
                }
                mapped[idx] = value;
            }
            sourceIds = mapped;
        }
        System.arraycopy(sourceIds, 0, key, 0, keyLength);

        // 16-round block decode, two packed ints (four chars) at a time
        state.read = 0;
        // Each pass consumes encoded[state.read] and encoded[state.read + 1], so encoded must hold
        // an even number of ints. state.read is assigned nowhere else in this body, so the loop
        // advances only through the calls that receive state.
        while (state.read < encoded.length) {
            // Each int is split into its high and low 16 bits, and the halves are rejoined into
            // the block's left and right 32-bit words.
            block[0] = (char) (encoded[state.read] >> 16);
            block[1] = (char) encoded[state.read];
            block[2] = (char) (encoded[state.read + 1] >> 16);
            block[3] = (char) encoded[state.read + 1];
            state.IconCompatParcelizer = (block[0] << 16) + block[1];
            state.RemoteActionCompatParcelizer = (block[2] << 16) + block[3];
            // Called with the key before and after the rounds of every block.
            IObjectWrapperStub.IconCompatParcelizer(key);
            // Each round XORs the left word with key[round], transforms it, and passes it with the
            // state to the reflected round method, whose result becomes the new right word. The
            // key must hold at least 18 entries, because indexes 16 and 17 are used after the
            // rounds.
            for (int round = 0; round < 16; round++) {
                state.IconCompatParcelizer ^= key[round];
                int mixed = IObjectWrapperStub.MediaBrowserCompatCustomActionResultReceiver(state.IconCompatParcelizer);
                int value;
                try {
                    Object[] args = new Object[4];
                    args[3] = state;
                    args[2] = state;
                    args[1] = mixed;
                    args[0] = state;
                    Object method = DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.get(1624680684);
                    if (method == null) {
                        method = ((Class) DynamiteModuleDynamiteLoaderClassLoader.RemoteActionCompatParcelizer(
                                (char) (Color.alpha(0) + 14490),
                                android.os.Process.getGidForName("") + 3159,
                                TextUtils.getTrimmedLength("") + 43))
                                .getMethod("", Object.class, int.class, Object.class, Object.class);
                        DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.put(1624680684, method);
                    }
                    value = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable ex) {
                    Throwable cause = ex.getCause();
                    throw rethrow(cause != null ? cause : ex);
                }
                state.IconCompatParcelizer = state.RemoteActionCompatParcelizer;
                state.RemoteActionCompatParcelizer = value;
            }
            // Undoes the last round's swap, then XORs the two words with key[16] and key[17].
            int swap = state.IconCompatParcelizer;
            state.IconCompatParcelizer = state.RemoteActionCompatParcelizer;
            state.RemoteActionCompatParcelizer = swap;
            state.RemoteActionCompatParcelizer ^= key[16];
            state.IconCompatParcelizer ^= key[17];
            block[0] = (char) (state.IconCompatParcelizer >>> 16);
            block[1] = (char) state.IconCompatParcelizer;
            block[2] = (char) (state.RemoteActionCompatParcelizer >>> 16);
            block[3] = (char) state.RemoteActionCompatParcelizer;
            IObjectWrapperStub.IconCompatParcelizer(key);
            // Each block yields four chars starting at decoded[2 * read]. decoded has two slots
            // per encoded int, so writes stay in bounds.
            decoded[state.read * 2] = block[0];
            decoded[state.read * 2 + 1] = block[1];
            decoded[state.read * 2 + 2] = block[2];
            decoded[state.read * 2 + 3] = block[3];
            try {
                Object[] args = {state, state};
                Object method = DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.get(1506745867);
                if (method == null) {
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    // The class of the advance method is computed from platform values, its name
                    // comes from decodeName, and the result is cached under its own key.
                    Class advanceClass = (Class) DynamiteModuleDynamiteLoaderClassLoader.RemoteActionCompatParcelizer(
                            (char) (43468 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                            (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 1236,
                            18 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                    byte lengthSeed = (byte) 0;
                    byte offsetSeed = (byte) lengthSeed;
                    method = advanceClass.getMethod(decodeName(lengthSeed, offsetSeed, (byte) offsetSeed),
                            Object.class, Object.class);
                    DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.put(1506745867, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable ex) {
                Throwable cause = ex.getCause();
                throw rethrow(cause != null ? cause : ex);
            }
        }
        // Keeps only the first length chars, dropping any extra chars from the final block.
        result[0] = new String(decoded, 0, length);
    }

    /**
     * Builds lengthSeed * 3 + 1 chars. The first code is valueSeed * 2 + 99, and each later code
     * is the previous one minus the next byte of encodedBytes, read from just past index 3 -
     * offsetSeed * 3. The String constructor with a high byte of 0 maps each byte to one char from
     * 0 to 255.
     */
    private static String decodeName(byte lengthSeed, byte offsetSeed, short valueSeed) {
        int value = valueSeed * 2 + 99;
        byte[] source = encodedBytes;
        int sourceIndex = 3 - offsetSeed * 3;
        int outLength = lengthSeed * 3 + 1;
        byte[] out = new byte[outLength];
        int outIndex;
        if (source == null) {
            outIndex = 0;
            value = sourceIndex + -outLength;
        } else {
            outIndex = 0;
        }
        while (true) {
            sourceIndex++;
            int next = outIndex + 1;
            out[outIndex] = (byte) value;
            if (next == outLength) {
                return new String(out, 0);
            }
            byte delta = source[sourceIndex];
            outIndex = next;
            value += -delta;
        }
    }

    /**
     * The cast to T is erased at run time, so any Throwable, checked or not, escapes without a
     * throws clause. Returning RuntimeException lets callers write throw rethrow(x), so the
     * compiler sees the path end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
