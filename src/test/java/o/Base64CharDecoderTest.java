package o;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.nio.charset.StandardCharsets;
import java.util.Random;

import org.junit.Test;

public class Base64CharDecoderTest {

    @Test
    public void encodedBytesDecodeBackForEveryPaddingLength() {
        Random random = new Random(7);
        for (int size = 0; size < 40; size++) {
            byte[] data = new byte[size];
            random.nextBytes(data);
            String text = (String) new Base64StringDecoder().encode(data);
            assertEquals(java.util.Base64.getEncoder().encodeToString(data), text);
            assertArrayEquals(data, (byte[]) new Base64CharDecoder().decode(text));
        }
    }

    @Test
    public void decodesAStandardToken() {
        byte[] decoded = (byte[]) new Base64CharDecoder().decode("eyJ2IjoiMSJ9");
        assertEquals("{\"v\":\"1\"}", new String(decoded, StandardCharsets.UTF_8));
    }

    @Test
    public void nullArgumentsAreRejected() {
        assertThrows(IllegalArgumentException.class, () -> new Base64CharDecoder().decode(null));
        assertThrows(IllegalArgumentException.class, () -> new Base64StringDecoder().encode(null));
    }
}
