/*
 * Holds characters in a mutable array that can be zeroed on demand, and exposes them as a
 * CharSequence. The factories copy text from strings, sequences, bytes or numbers, while wrap
 * adopts the caller's array. wipe fills the array with '\0' and drops it; after that, length()
 * reports -1 and charAt rejects every index. padLeft allocates a larger array, copies the old
 * content across and zeroes the old array before swapping it in. valueOf formats integers digit by
 * digit straight into a char array.
 */
package crypto;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.util.Arrays;

public class SecureChars implements CharSequence {

    /**
     * Shared wiped sentinel: wipe does nothing and isWiped is always true, so length() gives -1
     * even though it keeps an empty array.
     */
    public static SecureChars WIPED = new SecureChars(){
        public final void wipe(){
        }

        public final boolean isWiped(){
            return true;
        }
    };
    /** An empty value (not wiped), e.g. a seed when there is none. */
    public static final SecureChars EMPTY = new SecureChars();

    private static char[] DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9'};

    private boolean wiped;
    public char[] chars;

    private SecureChars() {
        this(new char[0]);
    }

    private SecureChars (char[] toWrap) {
        this.wiped = false;
        this.chars = toWrap;

    }

    public void wipe () {
        if (this.chars != null) {
            // Zeroing before dropping the reference clears the content from the array itself,
            // which also affects anyone who shares it through wrap.
            Arrays.fill(this.chars, '\0');
            this.chars = null;
        }
        this.wiped = true;
    }

    public boolean isWiped() {
        return this.wiped;
    }

    public static byte[] toBytes(SecureChars toConvert) {
        if (toConvert == null) return null;
        // A wiped value yields an empty array rather than null.
        if (toConvert.isWiped()) return new byte[0];
        try {
            CharBuffer charBuffer = CharBuffer.wrap(toConvert.chars);
            Charset charset = Charset.forName("UTF-8");
            CharsetEncoder encoder = charset.newEncoder();
            // Sized for the worst case: UTF-8 reports 3 bytes per char, so 5 chars get a 15-byte
            // scratch buffer. Only position() bytes are copied out, and then the scratch buffer is
            // zeroed.
            byte[] bytes = new byte[(int) (toConvert.length() * encoder.maxBytesPerChar())];
            ByteBuffer byteBuffer = ByteBuffer.wrap(bytes);
            ((Buffer) byteBuffer).rewind();
            encoder.encode(charBuffer, byteBuffer, false);
            byte[] ret = new byte[byteBuffer.position()];
            System.arraycopy(bytes, 0, ret, 0, ret.length);
            Arrays.fill(bytes, (byte) 0);
            return ret;
        } catch (Exception e) {
        }
        // If encoding throws, each char is cut to its low 8 bits.
        byte[] bytes = new byte[toConvert.length()];
        for (int i = 0; i < bytes.length; i++)
            bytes[i] = (byte) toConvert.charAt(i);
        return bytes;
    }

    public static boolean contentEquals(SecureChars sc1, SecureChars sc2){
        if (sc1 == null && sc2 == null) return true;
        if (sc1 == sc2) return true;
        if (sc1 == null) return false;
        if (sc2 == null) return false;
        // Two wiped values count as equal, whatever they held before.
        if (sc1.isWiped() && sc2.isWiped()) return true;
        if (sc1.chars == null && sc2.chars == null) return true;
        if (sc1.chars == null) return false;
        if (sc2.chars == null) return false;
        if (sc1.chars == sc2.chars) return true;
        return Arrays.equals(sc1.chars, sc2.chars);
    }

    public final SecureChars padLeft(int left) {
        if (!isWiped()) {
            // Zeros go in front: "42" with left 3 becomes "00042", and the old array is zeroed
            // after the copy.
            char[] l = new char[this.length() + left];
            Arrays.fill(l, '0');
            System.arraycopy(this.chars, 0, l, left, this.length());
            Arrays.fill(this.chars, '\0');
            this.chars = l;
        }
        return this;
    }

    public final SecureChars prepend(char prepend) {
        if (!isWiped()) {
            char[] l = new char[this.length() + 1];
            Arrays.fill(l, prepend);
            System.arraycopy(this.chars, 0, l, 0, this.length());
            Arrays.fill(this.chars, '\0');
            this.chars = l;
        }
        return this;
    }

    @Override
    public char charAt(int index) {
        if ((index < 0) || (index >= length()))
            throw new IndexOutOfBoundsException("Index: " + index + ", Buffer length: " + this.length());
        return chars[index];
    }

    @Override
    public int length() {
        // A wiped value reports -1, so charAt rejects every index for it.
        return this.isWiped() ? -1 : this.chars.length;
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        if (this.isWiped())
            return null;

        if ((start < 0))
            throw new IndexOutOfBoundsException("Start: " + start + ", End: " + end + " " + "Buffer length: " + this.length());
        if ((end >= length()))
            throw new IndexOutOfBoundsException("Start: " + start + ", End: " + end + " " + "Buffer length: " + this.length());
        if ((start >= end))
            throw new IndexOutOfBoundsException("Start: " + start + ", End: " + end + " " + "Buffer length: " + this.length());

        char[] subs = new char[end - start + 1];
        System.arraycopy(this.chars, start, subs, 0, subs.length);
        return new SecureChars(subs);
    }

    public static SecureChars fromBytes(byte[] bytes, int pos, int length) {
        // Rejects a negative position or length, or a range past the end; a null array throws
        // NullPointerException.
        if (length < 0 || pos < 0 || pos + length > bytes.length)
            throw new IndexOutOfBoundsException();
        char[] dest = new char[length];
        // Each byte becomes one unsigned char in 0-255, with no charset decoding.
        for (int i = 0; i < length; i++)
            dest[i] = (char) ((int) bytes[pos + i] & 0xFF);
        return new SecureChars(dest);
    }

    public static SecureChars of(CharSequence charSequence) {
        char[] wrapper;
        // A null argument yields the four characters of "null".
        if (charSequence == null)
            wrapper = new char[]{'n', 'u', 'l', 'l'};
        else {
            wrapper = new char[charSequence.length()];
            for (int i = 0; i < wrapper.length; i++)
                wrapper[i] = charSequence.charAt(i);
        }
        return new SecureChars(wrapper);
    }

    public static SecureChars of(String charsString) {
        char[] wrapper;
        if (charsString == null) {
            wrapper = new char[]{'n', 'u', 'l', 'l'};
        } else {
            // toCharArray returns a fresh copy, so wipe clears only the copy and not the String.
            wrapper = charsString.toCharArray();
        }
        return new SecureChars(wrapper);
    }

    public static SecureChars wrap(char[] charSequence) {
        // No copy is made: the caller's array is used directly and is later zeroed by wipe.
        return new SecureChars(charSequence);
    }

    public static SecureChars valueOf(long i) {
        // Long.MIN_VALUE cannot be negated, so its text is returned directly.
        if (i == Long.MIN_VALUE)
            return new SecureChars(new char[]{'-', '9', '2', '2', '3', '3', '7', '2', '0', '3', '6', '8', '5', '4', '7', '7', '5', '8', '0', '8'});
        // One extra slot holds the minus sign, so -123 gives size 4.
        int size = i < 0 ?
                SecureChars.digitCount(-i) + 1 :
                SecureChars.digitCount(i);
        char[] wrapper = new char[size];
        SecureChars.writeDigits(i, size, wrapper);
        return new SecureChars(wrapper);
    }

    public static SecureChars valueOf(int i) {
        return SecureChars.valueOf((long) i);
    }

    /**
     * Fills buf backwards from index down to 0, so index must equal the exact count of digits plus
     * sign.
     */
    private static void writeDigits(long i, int index, char[] buf) {
        long q;
        int r;
        int charPos = index;
        char sign = 0;

        if (i < 0) {
            i = -i;
            sign = '-';
        }

        // Get 2 digits/iteration using longs until the value fits into an int
        while (i > Integer.MAX_VALUE) {
            q = i / 100;
            // r = i - (q * 100)
            r = (int) (i - ((q << 6) + (q << 5) + (q << 2)));
            i = q;
            buf[--charPos] = SecureChars.DIGITS[r % 10];
            buf[--charPos] = SecureChars.DIGITS[r / 10];
        }

        // Get 2 digits/iteration using ints
        int q2;
        int i2 = (int) i;
        // This loop stops below 65536 so that 52429 * i2 in the final loop fits in 32 bits, read
        // unsigned by >>>, and the shift by 19 equals division by 10.
        while (i2 >= 65536) {
            q2 = i2 / 100;
            // r = i2 - (q2 * 100)
            r = i2 - ((q2 << 6) + (q2 << 5) + (q2 << 2));
            i2 = q2;
            buf[--charPos] = SecureChars.DIGITS[r % 10];
            buf[--charPos] = SecureChars.DIGITS[r / 10];
        }

        // One digit per iteration for the remaining small value
        for (;;) {
            // q2 = i2 / 10
            q2 = (52429 * i2) >>> 19;
            // r = i2 - (q2 * 10)
            r = i2 - ((q2 << 3) + (q2 << 1));
            // For 123, q2 = 6448767 >>> 19 = 12 and r = 3; the digits 2 and then 1 are written to
            // the left on later passes.
            buf[--charPos] = SecureChars.DIGITS[r];
            if (q2 == 0) {
                break;
            }
            i2 = q2;
        }

        // Set the sign
        if (sign != 0) {
            buf[--charPos] = sign;
        }
    }

    private static int digitCount(long v) {
        long current = 10L;
        int count = 1;
        // Each pass compares against the next power of ten, so 999 < 1000 returns 3; values of
        // 10^18 and above reach the cap of 19, which covers Long.MAX_VALUE.
        for (count = 1; count < 19; count++) {
            if (v < current)
                return count;
            current *= 10L;
        }
        return 19;
    }
}
