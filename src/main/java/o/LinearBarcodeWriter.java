package o;

import java.util.Map;

/**
 * A writer of one-dimensional barcodes (a row of bars drawn at the requested size).
 */
public interface LinearBarcodeWriter {
    BitGrid encode(String contents, CodeFormat format, int width, int height, Map<EncodeOption, ?> hints);
}
