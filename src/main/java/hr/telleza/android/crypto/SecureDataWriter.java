/*
 * Writes records to a DataOutputStream in a padded, encrypted-length format. beginRecord writes
 * the matching records through a second writer into an in-memory buffer. It then writes one
 * encrypted length chunk for that buffer, followed by the buffer's bytes. Each field written by
 * writeEncrypted is preceded by its own chunk: random padding plus the field length, encrypted
 * with the registry's length cipher. The first constructor call creates a static SecureRandom that
 * every instance then uses for padding. Methods found by reflection are cached in
 * ReflectionCache.methods under integer keys, so each lookup runs once per key.
 */
package hr.telleza.android.crypto;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Random;

import core.DataCipher;
import core.IndexHolder;
import core.Record;
import core.RecordType;
import core.ReflectionCache;
import core.SecureBytes;
import core.SecureStorageException;

/**
 * Each instance owns only its output stream; the random source is static, so writers built after
 * the first reuse the one the first constructor created.
 */
public final class SecureDataWriter {
    /**
     * Set by the constructor when still null and read by beginRecord and writeEncrypted to fill
     * padding bytes.
     */
    private static SecureRandom random;
    private static final byte[] NAME_DELTAS = {};
    private static final int NAME_KEY;
    private static char[] encodedChars;
    /**
     * Wraps the stream given to the constructor; every write in this class goes through it.
     */
    private DataOutputStream out;

    static {
        NAME_KEY = 157;
        encodedChars = new char[]{};
    }

    // Decodes an obfuscated string from the shared character table into result[0].
    private static void decodeString(boolean reverse, int[] params, byte[] mask, Object[] result) {
        try {
            // The holder's index serves as the loop counter for the mask, reverse and shift
            // passes; in the mask pass it is changed only by the reflective call that receives the
            // holder, so that call must advance it for the loop to end.
            IndexHolder holder = new IndexHolder();
            // params holds, in order, the start offset into the table, the slice length, the
            // per-char subtraction and the left-rotation count.
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] chars = SecureDataWriter.encodedChars;
            // Before slicing, every table char is mapped through a static int-to-Character method;
            // the Method object is cached, so the reflective lookup happens only on the first
            // call.
            if (chars != null) {
                int count = chars.length;
                char[] converted = new char[count];
                for (int i = 0; i < count; i++) {
                    char current = chars[i];
                    char charValue;
                    try {
                        Object[] args = {(int) current};
                        Object method = ReflectionCache.methods.get(-153137745);
                        if (method == null) {
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            Class<?> cls = (Class<?>) ReflectionCache.loadClass((char) (complexToFraction
                                    > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                    KeyEvent.getDeadChar(0, 0) + 1254,
                                    (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 23);
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            method = cls.getMethod(transformString(first, second, (byte) (second + 1)), int.class);
                            ReflectionCache.methods.put(-153137745, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    converted[i] = charValue;
                }
                chars = converted;
            }
            // offset plus length must lie within the table, otherwise arraycopy throws and the
            // throwable leaves through sneakyThrow.
            char[] decoded = new char[length];
            System.arraycopy(chars, offset, decoded, 0, length);
            // Each mask entry picks which of two two-argument methods combines the current char
            // with the previous output char; previous starts at '\0', so each output depends on
            // the one before it.
            if (mask != null) {
                char[] unmasked = new char[length];
                holder.index = 0;
                char previous = '\0';
                while (holder.index < length) {
                    if (mask[holder.index] == 1) {
                        int position = holder.index;
                        char current = decoded[holder.index];
                        char charValue;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            Object method = ReflectionCache.methods.get(27517626);
                            if (method == null) {
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                method = ((Class<?>) ReflectionCache.loadClass((char) (10507
                                        - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                        5326 - MotionEvent.axisFromString(""), 13 - Color.alpha(0)))
                                        .getMethod("", int.class, int.class);
                                ReflectionCache.methods.put(27517626, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        unmasked[position] = charValue;
                    } else {
                        int position = holder.index;
                        char current = decoded[holder.index];
                        char charValue;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            Object method = ReflectionCache.methods.get(1590761119);
                            if (method == null) {
                                method = ((Class<?>) ReflectionCache.loadClass((char) (TextUtils.getOffsetAfter("",
                                        0) + 58424), ExpandableListView.getPackedPositionGroup(0L) + 4418,
                                        8 - (ViewConfiguration.getJumpTapTimeout() >> 16)))
                                        .getMethod("", int.class, int.class);
                                ReflectionCache.methods.put(1590761119, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        unmasked[position] = charValue;
                    }
                    // The chaining value is the converted output char, not the input char.
                    previous = unmasked[holder.index];
                    try {
                        Object[] args = {holder, holder};
                        Object method = ReflectionCache.methods.get(-128543908);
                        if (method == null) {
                            Class<?> cls = (Class<?>) ReflectionCache.loadClass((char) (TextUtils.indexOf("",
                                    '0') + 1), 918 - KeyEvent.normalizeMetaState(0),
                                    KeyEvent.getDeadChar(0, 0) + 24);
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            method = cls.getMethod(transformString(first, second, (byte) second), Object.class, Object.class);
                            ReflectionCache.methods.put(-128543908, method);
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
                decoded = unmasked;
            }
            // Rotates left by rotation: with length 5 and rotation 2, "abcde" gives split 3, "ab"
            // moves to positions 3–4 and "cde" to 0–2, giving "cdeab"; rotation must not exceed
            // length or split goes negative.
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, decoded, split, rotation);
                System.arraycopy(copy, rotation, decoded, 0, split);
            }
            // Reversal runs after rotation, so the two steps are not interchangeable.
            if (reverse) {
                char[] reversed = new char[length];
                holder.index = 0;
                while (holder.index < length) {
                    reversed[holder.index] = decoded[length - holder.index - 1];
                    holder.index++;
                }
                decoded = reversed;
            }
            if (shift > 0) {
                holder.index = 0;
                while (holder.index < length) {
                    // Subtracts params[2], the same value as shift, from each char; with shift 3,
                    // 'd' becomes 'a'.
                    decoded[holder.index] = (char) (decoded[holder.index]
                            - params[2]);
                    holder.index++;
                }
            }
            // The method returns void, so the caller reads the string from result[0].
            result[0] = new String(decoded);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Records failing registry.matchesPolarity are skipped. Each kept record is written as its
     * name encrypted with the human-readable handler, then its block's raw bytes, then its value
     * encrypted with that block's handler.
     */
    public final void beginRecord(RecordType records, RecordTypeRegistry registry) {
        try {
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // The records go to a separate buffer so that their total size is known before the
            // outer length chunk is written ahead of them.
            SecureDataWriter recordWriter = new SecureDataWriter(stream);
            for (Record record : records) {
                if (registry.matchesPolarity(record)) {
                    recordWriter.writeEncrypted(record.name, registry.getHumanReadableHandler(), registry.getLengthHandler());
                    recordWriter.writeBlock(record.block);
                    recordWriter.writeEncrypted(record.value, registry.getHandler(record.block), registry.getLengthHandler());
                }
            }
            // Flushes before the buffer's size and contents are read.
            recordWriter.flush();
            // The padding is the length cipher's block size minus 4, clamped at 0. With a 16-byte
            // block, 12 padding bytes plus a 4-byte length fill one block.
            byte[] padding = new byte[Math.max(0, registry.getLengthHandler().getBlockSize() - 4)];
            SecureRandom secureRandom = SecureDataWriter.random;
            try {
                Object[] args = {padding};
                int[] params = {};
                byte[] mask = {};
                Object[] methodName = new Object[1];
                // The name of the Random method that fills a byte[] comes from decodeString; that
                // method is invoked on the shared SecureRandom to fill the padding.
                decodeString(true, params, mask, methodName);
                Random.class.getMethod((String) methodName[0], byte[].class).invoke(secureRandom, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            try {
                // The snapshot is taken before writeChunk, and stream.size() equals body.length,
                // so the chunk's length matches the bytes that follow.
                byte[] body = stream.toByteArray();
                writeChunk(stream.size(), registry.getLengthHandler(), padding);
                this.out.write(body, 0, body.length);
            } catch (IOException e) {
                // I/O failures are reported as SecureStorageException with code -1, the same code
                // used throughout this class.
                throw new SecureStorageException(-1, e);
            }
        } catch (Throwable t) {
            // Lets checked throwables from the reflective calls leave a method that declares none.
            throw sneakyThrow(t);
        }
    }

    @Override
    protected final void finalize() throws Throwable {
        super.finalize();
    }

    public final void writeByte(byte value) throws SecureStorageException {
        try {
            this.out.writeByte(1);
        } catch (IOException e) {
            throw new SecureStorageException(-1, e);
        }
    }

    public final void flush() {
        try {
            this.out.flush();
        } catch (IOException e) {
        }
    }

    /**
     * Block bytes are written unencrypted and with no length chunk, unlike the name and value
     * fields around them.
     */
    private void writeBlock(Block block) throws SecureStorageException {
        try {
            this.out.write(block.getBytes());
        } catch (IOException e) {
            throw new SecureStorageException(-1, e);
        }
    }

    private void writeEncrypted(SecureBytes value, DataCipher cipher, DataCipher lengthCipher) {
        try {
            // The same block-size-minus-4 rule as in beginRecord; a block size of 4 or less leaves
            // the padding empty.
            int paddingLength = lengthCipher.getBlockSize() - 4;
            byte[] padding = new byte[0];
            if (paddingLength > 0) {
                padding = new byte[paddingLength];
                SecureRandom secureRandom = SecureDataWriter.random;
                try {
                    Object[] args = {padding};
                    int[] params = {};
                    byte[] mask = {};
                    Object[] methodName = new Object[1];
                    decodeString(true, params, mask, methodName);
                    Random.class.getMethod((String) methodName[0], byte[].class).invoke(secureRandom, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // A null value writes only a chunk carrying length 0 and no payload.
            if (value != null) {
                // The prefix records the encoded length, which is the number of bytes actually
                // written after it.
                byte[] encoded = value.encode(cipher, padding);
                try {
                    writeChunk(encoded.length, lengthCipher, padding);
                    this.out.write(encoded, 0, encoded.length);
                } catch (IOException e) {
                    throw new SecureStorageException(-1, e);
                } finally {
                    // newEntry runs in finally, so the encoded buffer is passed to it even when
                    // the write throws.
                    SecureBytes.newEntry(encoded);
                }
                // Returning here skips the zero-length chunk written for null values.
                return;
            }
            writeChunk(0, lengthCipher, padding);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Lays out padding followed by the length bytes in one array, encrypts that whole array with
     * the given cipher and writes the ciphertext. The ciphertext's size depends on the cipher, not
     * on size.
     */
    private void writeChunk(int size, DataCipher cipher, byte[] padding) throws SecureStorageException {
        SecureBytes length = SecureBytes.fromInt(size);
        // IdentityCodec turns the length into bytes that are later encrypted only as part of the
        // whole chunk.
        byte[] lengthBytes = length.encode(IdentityCodec.getInstance(), null);
        byte[] chunk = new byte[padding.length + lengthBytes.length];
        try {
            System.arraycopy(padding, 0, chunk, 0, padding.length);
            System.arraycopy(lengthBytes, 0, chunk, padding.length, lengthBytes.length);
            byte[] encrypted = cipher.encrypt(chunk, null);
            this.out.write(encrypted, 0, encrypted.length);
        } catch (IOException e) {
            throw new SecureStorageException(-1, e);
        } finally {
            // These buffers are released in finally, and length is destroyed there too, on both
            // success and failure.
            SecureBytes.newEntry(lengthBytes);
            SecureBytes.newEntry(chunk);
            length.destroy();
        }
    }

    /**
     * On first use, a class and a static factory taking a String are resolved by names from
     * decodeString and invoked with an empty string to create the shared SecureRandom. A
     * NoSuchAlgorithmException, whether thrown directly or as the cause, becomes a
     * SecureStorageException; any other throwable leaves through sneakyThrow.
     */
    public SecureDataWriter(ByteArrayOutputStream stream) {
        try {
            if (random == null) {
                try {
                    Object[] args = {""};
                    int[] classParams = {};
                    byte[] classMask = {1, 0, 1, 0, 1, 1, 1, 1, 1, 0, 0, 0, 1, 1, 1, 1, 1, 1, 0, 0, 0, 1, 1, 1, 1, 1};
                    Object[] className = new Object[1];
                    decodeString(true, classParams, classMask, className);
                    Class<?> randomClass = Class.forName((String) className[0]);
                    int[] methodParams = {};
                    byte[] methodMask = {0, 0, 1, 1, 1, 1, 1, 1, 1, 1, 0};
                    Object[] methodName = new Object[1];
                    decodeString(true, methodParams, methodMask, methodName);
                    random = (SecureRandom) randomClass.getMethod((String) methodName[0], String.class).invoke(null, args);
                } catch (Throwable e) {
                    try {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    } catch (NoSuchAlgorithmException noAlgorithm) {
                        throw new SecureStorageException(-1, noAlgorithm);
                    }
                }
            }
            // The stream is wrapped only after the random source exists, so a failed setup
            // produces no writer.
            this.out = new DataOutputStream(stream);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Builds a reflective member name from the delta table.
    private static String transformString(int offsetSeed, int halfLength, int startSeed) {
        // Builds 2·halfLength+1 bytes. The first byte is 121 − 2·startSeed; each later byte
        // subtracts the next table entry, reading from index 4 − 3·offsetSeed onward.
        int index = 3 - offsetSeed * 3;
        byte[] table = NAME_DELTAS;
        // With halfLength 0 the loop returns after one byte and never reads the table.
        int length = halfLength * 2;
        int value = 121 - startSeed * 2;
        byte[] bytes = new byte[length + 1];
        int position = -1;
        if (table == null) {
            value += -length;
        }
        while (true) {
            position++;
            bytes[position] = (byte) value;
            if (position == length) {
                // The deprecated String(byte[], int) constructor with high byte 0 maps each byte
                // to the char with that low byte.
                return new String(bytes, 0);
            }
            index++;
            value += -table[index];
        }
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
