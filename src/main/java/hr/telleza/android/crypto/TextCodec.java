/*
 * Converts values to char and byte arrays without String copies of their content: longToChars
 * writes decimal digits directly into a sized char array, and toUtf8Bytes encodes chars as UTF-8,
 * returns an exact-length copy and hands both intermediate buffers to BufferWiper.
 */
package hr.telleza.android.crypto;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Objects;

import common.BufferWiper;

public final class TextCodec {

	private static final char[] EMPTY_CHARS = "".toCharArray();

	public static char[] longToChars(long value) {
		if (value == Long.MIN_VALUE) {
			// Math.abs cannot negate Long.MIN_VALUE, so that value returns a fresh empty array;
			// cloning keeps callers from changing the shared constant.
			return EMPTY_CHARS.clone();
		}
		int negative = value < 0 ? 1 : 0;
		// The size is the digit count plus one for a sign: for -345 it is 1+floor(log10 345)=3
		// digits, plus 1, so 4.
		int index = value == 0 ? 1 : (negative + (int) (1 + Math.log10(Math.abs(value))));
		char[] buf = new char[index];
		value = Math.abs(value);
		while (--index >= 0) {
			buf[index] = (char) ('0' + (value % 10));
			value /= 10;
		}
		if (negative == 1) {
			// The digit loop writes a '0' into buf[0] once the value is used up, so for -345
			// "0345" becomes "-345" here.
			buf[0] = '-';
		}
		return buf;
	}

	public static byte[] toUtf8Bytes(final char[] chars) {
		final Charset charset = StandardCharsets.UTF_8;
		Objects.requireNonNull(chars, "chars == null");
		Objects.requireNonNull(chars, "charset == null");
		final CharBuffer charBuffer = CharBuffer.wrap(chars);
		final ByteBuffer byteBuffer = charset.encode(charBuffer);
		// The encoder's backing array can be longer than the data, so only position to limit is
		// copied.
		final byte[] bytes = Arrays.copyOfRange(byteBuffer.array(), byteBuffer.position(), byteBuffer.limit());
		// CharBuffer.wrap shares the caller's array, so the input chars themselves go to the
		// wiper.
		BufferWiper.wipeChars(charBuffer.array());
		BufferWiper.wipeBytes(byteBuffer.array());
		return bytes;
	}
}
