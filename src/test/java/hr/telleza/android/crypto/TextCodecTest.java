package hr.telleza.android.crypto;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

/** TextCodec turns challenge numbers into digit text (the digits themselves: ChallengeCryptoTest). */
public class TextCodecTest {

    @Test
    public void longToCharsGivesNothingForTheValueWithoutPositiveCounterpart() {
        assertArrayEquals(new char[0], TextCodec.longToChars(Long.MIN_VALUE));
    }
}
