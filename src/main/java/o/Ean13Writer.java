/*
 * Encodes EAN-13 barcodes by letting ZXing's writer build a BitMatrix, then copying it cell by
 * cell into this package's BitGrid of the same size.
 */
package o;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.EAN13Writer;

import java.util.Map;

/**
 * Writes EAN-13 barcodes; the bars are drawn by ZXing's EAN-13 writer.
 */
public final class Ean13Writer implements LinearBarcodeWriter {
    private final EAN13Writer writer = new EAN13Writer();

    @Override
    public BitGrid encode(String contents, CodeFormat format, int width, int height, Map<EncodeOption, ?> hints) {
        // Any other format is refused before ZXing is called.
        if (format != CodeFormat.EAN_13) {
            throw new IllegalArgumentException("Can only encode EAN_13, but got " + format);
        }
        // ZXing throws on contents it cannot encode as EAN-13, and the hints are not passed on to
        // it.
        BitMatrix matrix = writer.encode(contents, BarcodeFormat.EAN_13, width, height);
        BitGrid grid = new BitGrid(matrix.getWidth(), matrix.getHeight());
        for (int y = 0; y < matrix.getHeight(); y++) {
            for (int x = 0; x < matrix.getWidth(); x++) {
                if (matrix.get(x, y)) {
                    // Each set module becomes a 1x1 region, and unset cells stay clear.
                    grid.setRegion(x, y, 1, 1);
                }
            }
        }
        return grid;
    }
}
