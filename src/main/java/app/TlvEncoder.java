/*
 * Serializes values into tag, length and content records written backwards from the end of a byte
 * buffer, with arrays nested as records of records. sizeOf computes the byte count that write uses
 * for the same value and appendSpace flag, so a caller can size the buffer first and then write
 * from its end. Byte copies of strings, numbers and secret text, and raw byte[] values themselves,
 * are zeroed after copying, and write returns the index where the encoding starts.
 */
package app;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

public final class TlvEncoder {
    // Encodes the value backwards so that it ends at offset; returns the offset where it starts.
    public static int write(Object value, boolean appendSpace, byte[] buffer, int offset) throws UnsupportedEncodingException {
        // Precondition: the buffer has enough free bytes before offset, which sizeOf tells. A null
        // becomes tag 5 followed by length 0.
        if (value == null) {
            buffer[offset - 1] = 0;
            int start = offset - 2;
            buffer[start] = 5;
            return start;
        } else if (value instanceof Object[]) {
            Object[] items = (Object[]) value;
            int position = offset;
            // Elements are written last to first, so after the backward pass they read in their
            // original order; each call returns the start of the element it just wrote.
            for (int index = items.length - 1; index >= 0; index--) {
                position = write(items[index], appendSpace, buffer, position);
            }
            // The length covers everything from the first element's start to the original offset;
            // for example, two nulls take 4 bytes, giving 48, 4, 5, 0, 5, 0.
            int start = writeLength(buffer, position, offset - position) - 1;
            buffer[start] = 48;
            return start;
        } else if (value instanceof Boolean) {
            // A boolean is always three bytes: tag 80, length 1, then 1 or 0.
            buffer[offset - 1] = ((Boolean) value).booleanValue() ? (byte) 1 : (byte) 0;
            buffer[offset - 2] = 1;
            int start = offset - 3;
            buffer[start] = 80;
            return start;
        }
        byte[] bytes;
        int tag;
        if (value instanceof Integer) {
            // Integers, like the longs and doubles below, are stored as their toString text in
            // UTF-8, not in binary; for example, 42 becomes '4', '2' under tag 2.
            bytes = ((Integer) value).toString().getBytes("UTF-8");
            tag = 2;
        } else if (value instanceof String) {
            // The space is written first because writing runs backwards, so it ends up after the
            // text.
            if (appendSpace) {
                offset--;
                buffer[offset] = 32;
            }
            bytes = ((String) value).getBytes("UTF-8");
            tag = 4;
        } else if (value instanceof SecretText) {
            if (appendSpace) {
                offset--;
                buffer[offset] = 32;
            }
            bytes = SecretText.toBytes((SecretText) value);
            tag = 4;
        } else if (value instanceof EncodedBytes) {
            bytes = ((EncodedBytes) value).data;
            tag = 82;
        } else if (value instanceof byte[]) {
            // A raw array is copied directly, so the fill below zeroes the caller's own array,
            // whereas EncodedBytes data is left intact.
            bytes = (byte[]) value;
            tag = 82;
        } else if (value instanceof Long) {
            bytes = ((Long) value).toString().getBytes("UTF-8");
            tag = 81;
        } else if (value instanceof Double) {
            bytes = ((Double) value).toString().getBytes("UTF-8");
            tag = 83;
        } else {
            bytes = null;
            tag = 5;
        }
        int contentStart = offset - bytes.length;
        System.arraycopy(bytes, 0, buffer, contentStart, bytes.length);
        // Copied content is wiped, except for wrapped byte values.
        if (!(value instanceof EncodedBytes)) {
            Arrays.fill(bytes, (byte) 0);
        }
        int start;
        // The extra 1 counts the trailing space already written; for example, "ab" with
        // appendSpace ending at 10 fills indexes 5 to 9 with 4, 3, 'a', 'b', space and returns 5.
        if (tag == 4 && appendSpace) {
            start = writeLength(buffer, contentStart, bytes.length + 1);
        } else {
            start = writeLength(buffer, contentStart, bytes.length);
        }
        start--;
        buffer[start] = (byte) tag;
        return start;
    }

    /**
     * Writes the length just before offset and returns its first index: a length up to 127 takes
     * one byte; longer ones take a marker byte from -127 to -124 followed by 1 to 4 big-endian
     * length bytes.
     */
    private static int writeLength(byte[] buffer, int offset, int length) {
        if (length <= 127) {
            offset--;
            buffer[offset] = (byte) length;
        } else if (length <= 255) {
            buffer[offset - 1] = (byte) length;
            offset -= 2;
            buffer[offset] = -127;
        } else if (length <= 65535) {
            // For example, 300 writes marker -126, then 1 and 44, because 300 is 1×256 + 44.
            buffer[offset - 1] = (byte) length;
            buffer[offset - 2] = (byte) (length >> 8);
            offset -= 3;
            buffer[offset] = -126;
        } else if (length <= 16777215) {
            buffer[offset - 1] = (byte) length;
            buffer[offset - 2] = (byte) ((65280 & length) >> 8);
            buffer[offset - 3] = (byte) (length >> 16);
            offset -= 4;
            buffer[offset] = -125;
        } else {
            buffer[offset - 1] = (byte) length;
            buffer[offset - 2] = (byte) ((65280 & length) >> 8);
            buffer[offset - 3] = (byte) (length >> 16);
            buffer[offset - 4] = (byte) (length >> 24);
            offset -= 5;
            buffer[offset] = -124;
        }
        return offset;
    }

    /**
     * Returns the full encoded size, tag and length bytes included, by measuring the content and
     * passing that count to headerSize; for each type it must stay in step with write.
     */
    public static int sizeOf(Object value, boolean appendSpace) {
        int size;
        if (value == null) {
            size = 2;
        } else {
            int count = 0;
            if (value instanceof Integer) {
                int intValue = ((Integer) value).intValue();
                int digits;
                countDigits: {
                    // Integer.MIN_VALUE cannot be negated, so its 11 characters, a sign plus 10
                    // digits, are fixed.
                    if (intValue == Integer.MIN_VALUE) {
                        digits = 11;
                    } else {
                        int magnitude;
                        if (intValue < 0) {
                            magnitude = -intValue;
                        } else {
                            magnitude = intValue;
                        }
                        if (magnitude < 1000000000) {
                            int bound = 10;
                            // Finds the digit count by comparing with 10, 100 and so on,
                            // multiplying by 10 as (bound << 3) + (bound << 1); for example, -42
                            // stops at 100 with length 2, plus 1 for the sign gives 3 and a size
                            // of 5.
                            for (int length = 1; length < 10; length++) {
                                if (magnitude < bound) {
                                    digits = intValue < 0 ? length + 1 : length;
                                    break countDigits;
                                }
                                bound = (bound << 3) + (bound << 1);
                            }
                            if (intValue < 0) {
                                count = 1;
                            }
                        } else if (intValue < 0) {
                            count = 1;
                        }
                        // Magnitudes of at least 1,000,000,000 have 10 digits, plus one for a
                        // negative sign.
                        digits = count + 10;
                    }
                }
                size = headerSize(digits);
            } else if (value instanceof String) {
                int length = utf8Length((String) value);
                size = headerSize(appendSpace ? length + 1 : length);
            } else if (value instanceof SecretText) {
                SecretText secret = (SecretText) value;
                // A cleared secret counts as empty content, and the measured copy is zeroed right
                // away.
                if (!secret.isCleared()) {
                    byte[] bytes = SecretText.toBytes(secret);
                    if (bytes != null) {
                        count = bytes.length;
                        Arrays.fill(bytes, (byte) 0);
                    }
                }
                size = headerSize(appendSpace ? count + 1 : count);
            } else if (value instanceof EncodedBytes) {
                size = headerSize(((EncodedBytes) value).data.length);
            } else if (value instanceof Long) {
                long magnitude = ((Long) value).longValue();
                int digits;
                countDigits: {
                    // Long.MIN_VALUE is likewise fixed at 20 characters, a sign plus 19 digits.
                    if (Long.MIN_VALUE == magnitude) {
                        digits = 20;
                    } else {
                        long original = magnitude;
                        if (original < 0L) {
                            magnitude = -magnitude;
                        }
                        if (magnitude < 1000000000000000000L) {
                            long bound = 10L;
                            for (int length = 1; length < 19; length++) {
                                if (magnitude < bound) {
                                    digits = original < 0L ? length + 1 : length;
                                    break countDigits;
                                }
                                bound = (bound << 3) + (bound << 1);
                            }
                            if (original < 0L) {
                                count = 1;
                            }
                        } else if (original < 0L) {
                            count = 1;
                        }
                        digits = count + 19;
                    }
                }
                size = headerSize(digits);
            } else if (value instanceof Boolean) {
                // Matches the three bytes write uses for a boolean: 1 content, 1 length and 1 tag.
                size = headerSize(1);
            } else if (value instanceof Object[]) {
                Object[] items = (Object[]) value;
                int total = 0;
                for (; count < items.length; count++) {
                    // Each element's size already includes its own tag and length, and the same
                    // appendSpace flag applies inside arrays as in write.
                    total += sizeOf(items[count], appendSpace);
                }
                size = headerSize(total);
            } else if (value instanceof byte[]) {
                size = headerSize(((byte[]) value).length);
            } else if (value instanceof Double) {
                size = headerSize(((Double) value).toString().getBytes().length);
            } else {
                int length;
                try {
                    length = value.toString().getBytes("UTF-8").length;
                } catch (UnsupportedEncodingException e) {
                    length = value.toString().getBytes().length;
                }
                size = headerSize(length);
            }
        }
        return size;
    }

    private static int utf8Length(String text) {
        try {
            return text.getBytes("UTF-8").length;
        } catch (UnsupportedEncodingException e) {
            return text.toString().getBytes().length;
        }
    }

    /**
     * Adds the size of the length field, 1 byte up to 127 and 2 to 5 bytes above that as in
     * writeLength, then 1 for the tag; for example, 3 content bytes give 5 and 200 give 203.
     */
    private static int headerSize(int length) {
        if (length <= 127) {
            length++;
        } else if (length <= 255) {
            length += 2;
        } else if (length <= 65535) {
            length += 3;
        } else if (length <= 16777215) {
            length += 4;
        } else {
            length += 5;
        }
        return length + 1;
    }
}
