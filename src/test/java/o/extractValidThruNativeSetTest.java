package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.nio.charset.StandardCharsets;
import org.junit.Test;

public class extractValidThruNativeSetTest {

    private static String encode(extractValidThruNativeSet codec, byte[] bytes) {
        return new String(codec.encode(bytes, false));
    }

    @Test
    public void standardAlphabetPadsAndUrlSafeOneDropsThePadding() {
        byte[] two = "Ma".getBytes(StandardCharsets.US_ASCII);
        byte[] one = "M".getBytes(StandardCharsets.US_ASCII);
        byte[] high = {(byte) 0xfb, (byte) 0xff, (byte) 0xbf};

        assertEquals("TWFu", encode(extractValidThruNativeSet.STANDARD, "Man".getBytes(StandardCharsets.US_ASCII)));
        assertEquals("TWE=", encode(extractValidThruNativeSet.STANDARD, two));
        assertEquals("TQ==", encode(extractValidThruNativeSet.STANDARD, one));
        assertEquals("TQ", encode(extractValidThruNativeSet.URL_SAFE, one));
        assertEquals("+/+/", encode(extractValidThruNativeSet.STANDARD, high));
        assertEquals("-_-_", encode(extractValidThruNativeSet.URL_SAFE, high));
        assertEquals("", encode(extractValidThruNativeSet.STANDARD, new byte[0]));
    }

    @Test
    public void decodingTakesOnlyItsOwnAlphabet() {
        assertEquals(62, extractValidThruNativeSet.STANDARD.decodeChar('+'));
        assertEquals(62, extractValidThruNativeSet.URL_SAFE.decodeChar('-'));
        assertEquals(0, extractValidThruNativeSet.STANDARD.decodeChar('='));
        assertThrows(shouldExtractValidThru.class, () -> extractValidThruNativeSet.STANDARD.decodeChar('-'));
        assertThrows(shouldExtractValidThru.class, () -> extractValidThruNativeSet.URL_SAFE.decodeChar('\u0100'));
    }
}
