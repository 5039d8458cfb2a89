package o;

import java.util.Map;

/**
 * Base of the one-dimensional (UPC/EAN) barcode writers: a subclass turns the contents into
 * modules (write), and this class scales them to the requested size, with a quiet zone of nine
 * modules unless a MARGIN hint gives another.
 */
public abstract class GoogleApiAvailability {
    private static final int DEFAULT_MARGIN = 9;

    public BitGrid read(String contents, CodeFormat format, int width, int height, Map<EncodeOption, ?> hints) {
        if (contents.isEmpty()) {
            throw new IllegalArgumentException("Found empty contents");
        }
        if (width < 0 || height < 0) {
            throw new IllegalArgumentException("Negative size is not allowed. Input: " + width + 'x' + height);
        }
        int margin = DEFAULT_MARGIN;
        if (hints != null && hints.get(EncodeOption.MARGIN) != null) {
            margin = Integer.parseInt(hints.get(EncodeOption.MARGIN).toString());
        }
        return render(write(contents), width, height, margin);
    }

    /** The modules of the contents, true for a bar. */
    public abstract boolean[] write(String contents);

    /**
     * Writes the runs of pattern into target from pos, alternating colours from startColor, and
     * gives the number of modules written.
     */
    protected static int write(boolean[] target, int pos, int[] pattern, boolean startColor) {
        boolean color = startColor;
        int added = 0;
        for (int length : pattern) {
            for (int i = 0; i < length; i++) {
                target[pos++] = color;
            }
            added += length;
            color = !color;
        }
        return added;
    }

    private static BitGrid render(boolean[] code, int width, int height, int margin) {
        int inputWidth = code.length;
        int fullWidth = inputWidth + margin;
        int outputWidth = Math.max(width, fullWidth);
        int outputHeight = Math.max(1, height);
        int multiple = outputWidth / fullWidth;
        int leftPadding = (outputWidth - (inputWidth * multiple)) / 2;
        BitGrid output = new BitGrid(outputWidth, outputHeight);
        for (int inputX = 0, outputX = leftPadding; inputX < inputWidth; inputX++, outputX += multiple) {
            if (code[inputX]) {
                output.setRegion(outputX, 0, multiple, outputHeight);
            }
        }
        return output;
    }
}
