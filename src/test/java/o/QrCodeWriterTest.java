package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.google.zxing.qrcode.encoder.ByteMatrix;
import com.google.zxing.qrcode.encoder.Encoder;
import java.util.Collections;
import org.junit.Test;

public class QrCodeWriterTest {

    private static final String SLIP = "HRVHUB30\nEUR\n000000000012355\nHR1210010051863000160";

    @Test
    public void aQrCodeIsScaledByWholeModulesAndCentredInTheRequestedSize() throws Exception {
        ByteMatrix code = Encoder.encode(SLIP, ErrorCorrectionLevel.L).getMatrix();
        BitGrid out = new QrCodeWriter().encode(SLIP, CodeFormat.QR_CODE, 200, 160, null);

        assertEquals(200, out.width);
        assertEquals(160, out.height);
        // The default quiet zone is four modules a side.
        int multiple = Math.min(200 / (code.getWidth() + 8), 160 / (code.getHeight() + 8));
        int left = (200 - code.getWidth() * multiple) / 2;
        int top = (160 - code.getHeight() * multiple) / 2;
        // The top-left module (a finder pattern's corner) is dark; the margin is not.
        assertTrue(out.get(left, top));
        assertTrue(out.get(left + multiple - 1, top + multiple - 1));
        assertFalse(out.get(left - 1, top));
        assertFalse(out.get(0, 0));
    }

    @Test
    public void aTooSmallSizeGivesTheCodeWithItsMarginAndTheMarginHintSetsIt() throws Exception {
        int modules = Encoder.encode(SLIP, ErrorCorrectionLevel.H).getMatrix().getWidth();
        QrCodeWriter writer = new QrCodeWriter();

        BitGrid withDefaultMargin = writer.encode(SLIP, CodeFormat.QR_CODE, 0, 0,
                Collections.singletonMap(EncodeOption.ERROR_CORRECTION, ErrorCorrectionLevel.H));
        BitGrid noMargin = writer.encode(SLIP, CodeFormat.QR_CODE, 0, 0,
                Collections.singletonMap(EncodeOption.MARGIN, 0));

        assertEquals(modules + 8, withDefaultMargin.width);
        assertTrue(withDefaultMargin.get(4, 4));
        assertTrue(noMargin.get(0, 0));
    }

    @Test
    public void emptyContentsAnotherFormatOrANegativeSizeAreRefused() {
        QrCodeWriter writer = new QrCodeWriter();

        assertThrows(IllegalArgumentException.class, () -> writer.encode("", CodeFormat.QR_CODE, 10, 10, null));
        assertThrows(IllegalArgumentException.class, () -> writer.encode(SLIP, CodeFormat.AZTEC, 10, 10, null));
        assertThrows(IllegalArgumentException.class, () -> writer.encode(SLIP, CodeFormat.QR_CODE, -1, 10, null));
    }
}
