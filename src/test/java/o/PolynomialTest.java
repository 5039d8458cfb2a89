package o;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class PolynomialTest {

    // QR codes' field: GF(256) over x^8 + x^4 + x^3 + x^2 + 1.
    private final GaloisField field = new GaloisField(0x011D, 256);

    private Polynomial generator(int... alphaExponents) {
        int[] coefficients = new int[alphaExponents.length];
        for (int i = 0; i < alphaExponents.length; i++) {
            coefficients[i] = field.expTable[alphaExponents[i]];
        }
        return new Polynomial(field, coefficients);
    }

    @Test
    public void remainderOfTheShiftedDataIsTheErrorCorrectionOfAQrCode() {
        // "HELLO WORLD" as a 1-M QR code: 16 data codewords and 10 error correction codewords.
        int[] data = {32, 91, 11, 120, 209, 114, 220, 77, 67, 64, 236, 17, 236, 17, 236, 17};
        Polynomial generator = generator(0, 251, 67, 46, 61, 118, 70, 64, 94, 32, 45);

        Polynomial[] quotientAndRemainder = new Polynomial(field, data).multiplyByMonomial(10, 1).divide(generator);

        assertArrayEquals(new int[]{196, 35, 39, 119, 235, 215, 231, 226, 93, 23}, quotientAndRemainder[1].coefficients);
    }

    @Test
    public void leadingZerosAreDroppedAndAllZerosIsTheZeroPolynomial() {
        assertArrayEquals(new int[]{5, 0, 7}, new Polynomial(field, new int[]{0, 0, 5, 0, 7}).coefficients);
        assertArrayEquals(new int[]{0}, new Polynomial(field, new int[]{0, 0, 0}).coefficients);
        assertEquals("a^25x + 1", new Polynomial(field, new int[]{3, 1}).toString());
    }

    @Test
    public void divisionRefusesZeroDivisorAndOtherField() {
        Polynomial dividend = new Polynomial(field, new int[]{1, 2, 3});

        assertThrows(IllegalArgumentException.class, () -> dividend.divide(field.zero));
        assertThrows(IllegalArgumentException.class,
                () -> dividend.divide(new Polynomial(new GaloisField(0x0043, 64), new int[]{1, 1})));
        assertThrows(IllegalArgumentException.class, () -> dividend.multiplyByMonomial(-1, 1));
        assertThrows(IllegalArgumentException.class, () -> new Polynomial(field, new int[0]));
    }
}
