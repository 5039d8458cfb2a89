package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import org.junit.Test;

public class Ean8BarcodeWriterTest {

    private final Ean8BarcodeWriter writer = new Ean8BarcodeWriter();

    private static String modules(boolean[] code) {
        StringBuilder text = new StringBuilder();
        for (boolean bar : code) {
            text.append(bar ? '1' : '0');
        }
        return text.toString();
    }

    @Test
    public void digitsBecomeGuardsAndLeftAndRightHandPatterns() {
        assertEquals("101" + "0011001" + "0010011" + "0111101" + "0100011" + "01010"
                        + "1001110" + "1010000" + "1000100" + "1110010" + "101",
                modules(writer.write("12345670")));
    }

    @Test
    public void renderingCentresTheSymbolInItsQuietZoneAndScalesByWholeModules() {
        BitGrid plain = writer.read("12345670", CodeFormat.EAN_8, 0, 0, null);
        assertEquals(76, plain.width);
        assertEquals(1, plain.height);
        assertFalse(plain.get(3, 0));
        assertTrue(plain.get(4, 0));

        BitGrid doubled = writer.read("12345670", CodeFormat.EAN_8, 152, 20, Collections.singletonMap(EncodeOption.MARGIN, 9));
        assertEquals(152, doubled.width);
        assertTrue(doubled.get(9, 19));
        assertTrue(doubled.get(10, 0));
        assertFalse(doubled.get(11, 0));
    }

    @Test
    public void refusesOtherLengthsFormatsAndSizes() {
        assertThrows(IllegalArgumentException.class, () -> writer.write("1234567"));
        assertThrows(NumberFormatException.class, () -> writer.write("1234567A"));
        assertThrows(IllegalArgumentException.class, () -> writer.read("12345670", CodeFormat.AZTEC, 0, 0, null));
        assertThrows(IllegalArgumentException.class, () -> writer.read("12345670", CodeFormat.EAN_8, -1, 0, null));
        assertThrows(IllegalArgumentException.class, () -> writer.read("", CodeFormat.EAN_8, 0, 0, null));
    }
}
