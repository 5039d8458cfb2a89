package o;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.OneDimensionalCodeWriter;

import java.util.EnumMap;
import java.util.Map;

/**
 * Base of the one-dimensional barcode writers: a subclass gives the row of bars for the contents
 * (write(String)), and read draws that row at the requested size through ZXing's
 * OneDimensionalCodeWriter, returned as a BitGrid.
 */
public abstract class isLimitAdTrackingEnabled extends OneDimensionalCodeWriter {

    /** The row of modules for the contents; true is a bar. */
    public abstract boolean[] write(String contents);

    @Override
    public final boolean[] encode(String contents) {
        return write(contents);
    }

    /**
     * Draws the contents' bars scaled to width and height. The hints go to ZXing under the same
     * names (MARGIN sets the quiet zone).
     */
    public BitGrid read(String contents, CodeFormat format, int width, int height, Map<EncodeOption, ?> hints) {
        Map<EncodeHintType, Object> zxingHints = null;
        if (hints != null) {
            zxingHints = new EnumMap<>(EncodeHintType.class);
            for (Map.Entry<EncodeOption, ?> hint : hints.entrySet()) {
                zxingHints.put(EncodeHintType.valueOf(hint.getKey().name()), hint.getValue());
            }
        }
        BitMatrix matrix = encode(contents, BarcodeFormat.valueOf(format.name()), width, height, zxingHints);
        BitGrid grid = new BitGrid(matrix.getWidth(), matrix.getHeight());
        for (int y = 0; y < matrix.getHeight(); y++) {
            for (int x = 0; x < matrix.getWidth(); x++) {
                if (matrix.get(x, y)) {
                    grid.setRegion(x, y, 1, 1);
                }
            }
        }
        return grid;
    }

    /**
     * Writes the runs of pattern into target from pos, starting with startColor and alternating;
     * returns the number of modules written.
     */
    protected static int write(boolean[] target, int pos, int[] pattern, boolean startColor) {
        return appendPattern(target, pos, pattern, startColor);
    }
}
