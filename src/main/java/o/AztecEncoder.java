package o;

import com.google.zxing.aztec.encoder.AztecCode;
import com.google.zxing.aztec.encoder.Encoder;
import com.google.zxing.common.BitMatrix;

/**
 * Encodes bytes as an Aztec symbol (through ZXing's Aztec encoder) and gives its modules as a
 * BitGrid: minEccPercent is the least share of error correction, layers 0 picks the smallest
 * symbol that fits, a negative number a compact symbol of that many layers.
 */
public final class AztecEncoder {
    private AztecEncoder() {
    }

    /** An encoded symbol: matrix is dark where a module is. */
    public static final class Code {
        public final BitGrid matrix;

        Code(BitGrid matrix) {
            this.matrix = matrix;
        }
    }

    public static Code encode(byte[] data, int minEccPercent, int layers) {
        AztecCode code = Encoder.encode(data, minEccPercent, layers);
        BitMatrix modules = code.getMatrix();
        BitGrid grid = new BitGrid(modules.getWidth(), modules.getHeight());
        for (int y = 0; y < modules.getHeight(); y++) {
            for (int x = 0; x < modules.getWidth(); x++) {
                if (modules.get(x, y)) {
                    grid.setRegion(x, y, 1, 1);
                }
            }
        }
        return new Code(grid);
    }
}
