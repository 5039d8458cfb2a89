package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import org.junit.Test;

public class BarcodeMatrixWriterTest {

    @Test
    public void anAztecSymbolIsScaledByWholeModulesAndCentred() {
        BitGrid symbol = AztecEncoder.encode("HR1210010051863000160".getBytes(), 33, 0).matrix;
        BitGrid out = new BarcodeMatrixWriter().encode("HR1210010051863000160", CodeFormat.AZTEC, 100, 80, null);

        assertEquals(100, out.width);
        assertEquals(80, out.height);
        int multiple = Math.min(100 / symbol.width, 80 / symbol.height);
        int left = (100 - symbol.width * multiple) / 2;
        int top = (80 - symbol.height * multiple) / 2;
        // The centre module of an Aztec symbol (its bull's eye) is dark, the margin is not.
        int c = symbol.width / 2;
        assertTrue(symbol.get(c, c));
        assertTrue(out.get(left + c * multiple, top + c * multiple));
        assertFalse(out.get(0, 0));
    }

    @Test
    public void onlyAztecIsEncodedAndAnUnknownCharsetFails() {
        BarcodeMatrixWriter writer = new BarcodeMatrixWriter();
        assertThrows(IllegalArgumentException.class, () -> writer.encode("x", CodeFormat.values()[1], 10, 10, null));
        assertThrows(IllegalArgumentException.class, () -> writer.encode("x", CodeFormat.AZTEC, 10, 10,
                Collections.singletonMap(EncodeOption.CHARACTER_SET, "no-such-charset")));
    }
}
