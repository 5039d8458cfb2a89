/*
 * Produces an HMAC-SHA256 signature over five request fields and returns it encoded by
 * ByteEncoder. sign looks up the class and method names it needs at run time through decodeLookup,
 * then drives the MAC object only through reflection: it creates the object for HmacSHA256,
 * initialises it with a SecretKeySpec built from the KeyDecoder output, feeds in the five fields
 * in a fixed order, and finishes. decodeLookup turns packed int pairs into chars with a 16-round
 * block cipher whose round keys come from lookupTable, after each entry is mapped through a
 * reflectively loaded int-to-int method. Reflective lookups are memoised in
 * ReflectionCache.methods under fixed int keys.
 */
package hr.telleza.android.crypto;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.security.Key;

import javax.crypto.spec.SecretKeySpec;

import core.BlockCipherState;
import core.ErrorCodeException;
import core.ReflectionCache;

/**
 * Holds no instance fields; the only shared state is the static lookupTable and the process-wide
 * ReflectionCache.methods map, which decodeLookup fills on a cache miss.
 */
public final class HmacSigner implements MessageSigner {
    /**
     * Byte source that decodeName reads from once it needs more than its first output byte.
     */
    private static final byte[] EMPTY_BYTES = new byte[]{};
    private static final int SEED;
    /**
     * Raw round-key material for decodeLookup, remapped through a reflective method on every call;
     * the block loop reads keys 0 through 17, so it must hold at least 18 entries whenever encoded
     * is non-empty.
     */
    private static int[] lookupTable;

    // Decodes the packed char pairs in encoded with the block cipher keyed by the lookup table
    // and stores the first outLength chars as a String in output[0].
    private static void decodeLookup(int outLength, int[] encoded, Object[] output) {
        try {
            BlockCipherState state = new BlockCipherState();
            char[] chars = new char[4];
            // Two chars are produced per input int, so outLength may not exceed 2 *
            // encoded.length, or the final new String call throws.
            char[] outChars = new char[encoded.length * 2];
            int[] table = HmacSigner.lookupTable;
            // Both mapping loops below use this same cache key, so whichever loop resolves the
            // method first stores it and the other reuses it.
            Integer cacheKey = 1831768512;

            if (table != null) {
                int length = table.length;
                int[] mapped = new int[length];

                // Each entry is replaced by the result of a static int-to-int method loaded
                // through ReflectionCache; the class is loaded and the method looked up only on a
                // cache miss.
                for (int j = 0; j < length; ++j) {
                    int index = table[j];
                    try {
                        Object[] args = new Object[]{index};

                        Object method = ReflectionCache.methods.get(cacheKey);

                        if (method == null) {
                            char ch = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                            int methodOffset = 4316 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                            int classOffset = TextUtils.getOffsetAfter("", 0) + 33;
                            Class<?> clazz = (Class<?>) ReflectionCache.loadClass(ch, methodOffset, classOffset);
                            method = clazz.getMethod("", int.class);
                            ReflectionCache.methods.put(cacheKey, method);
                        }
                        index = (int) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    mapped[j] = index;
                }

                // Only the length of this mapped copy is used, to size keys; the key values come
                // from the second mapping below.
                table = mapped;
            }

            int length = table.length;
            int[] keys = new int[length];
            // Second pass over lookupTable, producing the values that are actually copied into
            // keys.
            int[] source = HmacSigner.lookupTable;

            if (source != null) {
                int sourceLength = source.length;
                int[] mapped = new int[sourceLength];

                for (int j = 0; j < sourceLength; ++j) {
                    int index = source[j];
                    try {
                        Object[] args = new Object[]{index};

                        Object method = ReflectionCache.methods.get(cacheKey);

                        if (method == null) {
                            char ch = (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
                            int methodOffset = 4315 - TextUtils.lastIndexOf("", '0');
                            int classOffset = 33 - (android.os.Process.myTid() >> 22);
                            Class<?> clazz = (Class<?>) ReflectionCache.loadClass(ch, methodOffset, classOffset);
                            method = clazz.getMethod("", int.class);
                            ReflectionCache.methods.put(cacheKey, method);
                        }
                        index = (int) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    mapped[j] = index;
                }

                source = mapped;
            }

            // keys is a fresh array on every call, so any changes permuteKeys makes stay local to
            // this call and never reach lookupTable.
            System.arraycopy(source, 0, keys, 0, length);
            state.position = 0;

            // Each block reads encoded[position] and encoded[position + 1], so the pair must exist
            // for every position the loop reaches.
            while (state.position < encoded.length) {

                // Each int packs two 16-bit chars, high half first; for example 0x00410042 splits
                // into 0x0041 and 0x0042.
                chars[0] = (char) (encoded[state.position] >> 16);
                chars[1] = (char) encoded[state.position];
                chars[2] = (char) (encoded[state.position + 1] >> 16);
                chars[3] = (char) encoded[state.position + 1];

                // Reassembling the chars gives back the same values as encoded[position] and
                // encoded[position + 1], now held as the left and right halves.
                state.left = (chars[0] << 16) + chars[1];
                state.right = (chars[2] << 16) + chars[3];
                // Keys are permuted before and after each block, so each block starts from the
                // schedule left by the previous one.
                BlockCipherState.permuteKeys(keys);

                // Sixteen Feistel-style rounds: xor the left half with key number round, run
                // roundFunction on it, combine through the reflective helper, then shift the
                // halves so the helper's result becomes the new right half.
                for (int round = 0; round < 16; round++) {
                    state.left ^= keys[round];
                    int mixed = BlockCipherState.roundFunction(state.left);
                    int intValue;
                    try {
                        // The helper receives the state three times plus the mixed value and
                        // returns the new right half; its cache key differs from the one used for
                        // the mapping method.
                        Object[] args = new Object[]{state, mixed, state, state};

                        Object method = ReflectionCache.methods.get(1624680684);

                        if (method == null) {
                            char ch = (char) (14490 - Color.red(0));
                            float maxVolume = AudioTrack.getMaxVolume();
                            int methodOffset = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 3157;
                            int classOffset = 43 - View.MeasureSpec.getSize(0);
                            Class<?> clazz = (Class<?>) ReflectionCache.loadClass(ch, methodOffset, classOffset);
                            method = clazz.getMethod("", Object.class, int.class, Object.class, Object.class);
                            ReflectionCache.methods.put(1624680684, method);
                        }

                        intValue = (int) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    // Old right becomes left, and the helper output becomes right.
                    state.left = state.right;
                    state.right = intValue;
                }

                // Undoes the last round's shift of halves, then xors in the two keys after the
                // sixteen round keys, keys[16] and keys[17].
                int swap = state.left;
                state.left = state.right;
                state.right = swap;
                state.right ^= keys[16];
                state.left ^= keys[17];

                // Unsigned shifts split each half back into two chars, high half first, mirroring
                // the unpacking above.
                chars[0] = (char) (state.left >>> 16);
                chars[1] = (char) state.left;
                chars[2] = (char) (state.right >>> 16);
                chars[3] = (char) state.right;

                BlockCipherState.permuteKeys(keys);

                // Four output chars per block land at offset position * 2, matching the two input
                // ints read per block.
                outChars[state.position * 2] = chars[0];
                outChars[state.position * 2 + 1] = chars[1];
                outChars[state.position * 2 + 2] = chars[2];
                outChars[state.position * 2 + 3] = chars[3];

                // Advances the state to the next block
                try {
                    Object[] args = new Object[]{state, state};

                    Object method = ReflectionCache.methods.get(1506745867);

                    if (method == null) {
                        char ch = (char) (Color.green(0) + 43467);
                        int methodOffset = TextUtils.indexOf("", "", 0) + 1237;
                        int classOffset = 17 - (ViewConfiguration.getTapTimeout() >> 16);
                        Class<?> clazz = (Class<?>) ReflectionCache.loadClass(ch, methodOffset, classOffset);
                        byte zero = (byte) 0;
                        // The method name comes from decodeName; like every other lookup, it is
                        // resolved only on a cache miss and then stored.
                        method = clazz.getMethod(decodeName(zero, zero, zero), Object.class, Object.class);
                        ReflectionCache.methods.put(1506745867, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            }

            // Only the first outLength chars are kept, so a caller can ask for a string shorter
            // than the decoded block data.
            output[0] = new String(outChars, 0, outLength);
        } catch (Throwable t) {
            // Every failure, checked or not, leaves through sneakyThrow unchanged, so the method
            // needs no throws clause.
            throw sneakyThrow(t);
        }
    }

    // Computes an HMAC-SHA256 over the five fields, keyed with the decoded key, and encodes the result.
    @Override
    public final String sign(String key, String subscriber, String senderTRR, String receiverTRR, String periodFrom, String periodTo) {
        try {
            Class<?> byteArrayClass = byte[].class;
            // Name lengths are computed from platform calls and passed to decodeLookup; className
            // and inputMethodName are resolved once here and reused for every reflective call
            // below.
            int classNameLength = 15 - ExpandableListView.getPackedPositionChild(0L);
            Object[] decodedClassName = new Object[1];
            decodeLookup(classNameLength, new int[]{}, decodedClassName);
            String className = (String) decodedClassName[0];
            int inputNameLength = 5 - TextUtils.indexOf("", '0', 0, 0);
            Object[] decodedInputName = new Object[1];
            decodeLookup(inputNameLength, new int[]{}, decodedInputName);
            String inputMethodName = (String) decodedInputName[0];

            // From here on, any failure, including a null field, a KeyDecoder error or a missing
            // method, is replaced by ErrorCodeException(-253); failures while decoding the names
            // above skip this block and surface unchanged.
            try {
                Object mac;
                try {
                    Object[] args = new Object[]{"HmacSHA256"};
                    // Creates the MAC object through a static factory on className that takes the
                    // algorithm name; the factory's name is decoded just for this call.
                    Class<?> clazz = Class.forName(className);
                    int nameLength = (android.os.Process.myTid() >> 22) + 11;
                    Object[] name = new Object[1];
                    decodeLookup(nameLength, new int[]{}, name);
                    mac = clazz.getMethod((String) name[0], String.class).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }

                // The key string is UTF-8 encoded and passed through KeyDecoder; whatever bytes
                // come back key the HMAC directly.
                byte[] keyBytes = KeyDecoder.getInstance().decode(key.getBytes(StandardCharsets.UTF_8));
                SecretKeySpec spec = new SecretKeySpec(keyBytes, "HmacSHA256");
                try {
                    Object[] args = new Object[]{spec};
                    Class<?> clazz = Class.forName(className);
                    int nameLength = 4 - View.MeasureSpec.getSize(0);
                    Object[] name = new Object[1];
                    // Unlike the other lookups, this one passes a non-empty block pair; the
                    // decoded name is a method that takes a Key and is invoked on the MAC object.
                    decodeLookup(nameLength, new int[]{1796696137, 143452847}, name);
                    clazz.getMethod((String) name[0], Key.class).invoke(mac, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }

                // Fields are fed in the order subscriber, senderTRR, receiverTRR, periodFrom,
                // periodTo with no separator between them, so a verifier must feed the same UTF-8
                // bytes in the same order.
                byte[] subscriberBytes = subscriber.getBytes(StandardCharsets.UTF_8);
                try {
                    Object[] args = new Object[]{subscriberBytes};
                    Class.forName(className).getMethod(inputMethodName, byteArrayClass).invoke(mac, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }

                byte[] senderBytes = senderTRR.getBytes(StandardCharsets.UTF_8);
                try {
                    Object[] args = new Object[]{senderBytes};
                    Class.forName(className).getMethod(inputMethodName, byteArrayClass).invoke(mac, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }

                byte[] receiverBytes = receiverTRR.getBytes(StandardCharsets.UTF_8);
                try {
                    Object[] args = new Object[]{receiverBytes};
                    Class.forName(className).getMethod(inputMethodName, byteArrayClass).invoke(mac, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }

                byte[] periodFromBytes = periodFrom.getBytes(StandardCharsets.UTF_8);
                try {
                    Object[] args = new Object[]{periodFromBytes};
                    Class.forName(className).getMethod(inputMethodName, byteArrayClass).invoke(mac, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }

                byte[] periodToBytes = periodTo.getBytes(StandardCharsets.UTF_8);
                try {
                    Object[] args = new Object[]{periodToBytes};
                    Class.forName(className).getMethod(inputMethodName, byteArrayClass).invoke(mac, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }

                byte[] result;
                try {
                    Class<?> clazz = Class.forName(className);
                    int nameLength = View.MeasureSpec.getSize(0) + 7;
                    Object[] name = new Object[1];
                    decodeLookup(nameLength, new int[]{}, name);
                    // The finishing call returns the raw MAC bytes; a null parameter-type list and
                    // null arguments are treated as empty by getMethod and invoke.
                    result = (byte[]) clazz.getMethod((String) name[0], null).invoke(mac, null);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                return ByteEncoder.encode(result);
            } catch (Throwable t) {
                // The underlying exception is discarded, so callers see only the error code.
                throw new ErrorCodeException(-253);
            }
        } catch (Throwable t) {
            // Rethrows whatever escaped, including the ErrorCodeException, without wrapping it.
            throw sneakyThrow(t);
        }
    }

    static {
        SEED = 94;
        lookupTable = new int[]{};
    }

    /**
     * Builds a string byte by byte. Each output byte is the running sum acc, which starts at 99 -
     * 4 * shift and then grows by successive EMPTY_BYTES entries read from index seed * 3 + 4. The
     * output length is 1 - 4 * offset, so offset must be zero or negative; with offset 0 the
     * single byte is returned before any source byte is read.
     */
    private static String decodeName(int offset, int shift, byte seed) {
        byte[] source = EMPTY_BYTES;
        int pos = seed * 3 + 4;
        int acc = 99 - (shift * 4);
        int size = offset * 4;
        byte[] out = new byte[1 - size];
        int last = 0 - size;
        int idx = -1;
        if (source == null) {
            int tmp = pos;
            pos++;
            acc += tmp;
        }
        while (true) {
            idx++;
            out[idx] = (byte) acc;
            if (idx == last) {
                // The hibyte constructor sets each char's high byte to 0, so every byte becomes
                // the char with the same unsigned value.
                return new String(out, 0);
            }
            byte b = source[pos];
            pos++;
            acc += b;
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the original throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(t) so the
        // compiler treats that path as ending.
        throw (T) thrown;
    }
}
