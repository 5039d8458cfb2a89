package hr.telleza.android.crypto;

import static org.junit.Assert.assertArrayEquals;

import java.nio.charset.StandardCharsets;

import org.junit.Test;

/** TextCodec turns challenge numbers into digit text and secret text into UTF-8 for digests. */
public class TextCodecTest {

    @Test
    public void longToCharsWritesDecimalDigitsWithSign() {
        assertArrayEquals("1234567890".toCharArray(), TextCodec.longToChars(1234567890L));
        assertArrayEquals("0".toCharArray(), TextCodec.longToChars(0L));
        assertArrayEquals("-1000".toCharArray(), TextCodec.longToChars(-1000L));
    }

    @Test
    public void longToCharsGivesNothingForTheValueWithoutPositiveCounterpart() {
        assertArrayEquals(new char[0], TextCodec.longToChars(Long.MIN_VALUE));
    }

    @Test
    public void toUtf8BytesEncodesNonAsciiText() {
        char[] pin = "čž12".toCharArray();
        assertArrayEquals("čž12".getBytes(StandardCharsets.UTF_8), TextCodec.toUtf8Bytes(pin));
    }
}
