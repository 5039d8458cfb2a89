// Stand-in for ZXing's Data Matrix EncoderContext (package-private in the served zxing core), under the
// name the app carried it as: the message, the position reached, the codewords written so far, the mode
// to switch to next, and the symbol size chosen (through the served SymbolInfo.lookup).
package o;

import com.google.zxing.datamatrix.encoder.SymbolShapeHint;

public class EncodingContext {
    public final String message;
    public final StringBuilder codewords;
    public int position;
    public int nextMode = -1;
    public int skipAtEnd;
    public SymbolSize symbolInfo;

    public EncodingContext(String message) {
        this.message = message;
        this.codewords = new StringBuilder(message.length());
    }

    /** Chooses the smallest symbol that holds the given number of codewords, if the current one does not. */
    public void updateSymbolInfo(int length) {
        if (symbolInfo == null || length > symbolInfo.dataCapacity) {
            symbolInfo = new SymbolSize(com.google.zxing.datamatrix.encoder.SymbolInfo.lookup(
                    length, SymbolShapeHint.FORCE_NONE, null, null, true));
        }
    }

    /** The size of a Data Matrix symbol: how many data codewords it holds. */
    public static final class SymbolSize {
        public final com.google.zxing.datamatrix.encoder.SymbolInfo info;
        public final int dataCapacity;

        SymbolSize(com.google.zxing.datamatrix.encoder.SymbolInfo info) {
            this.info = info;
            this.dataCapacity = info.getDataCapacity();
        }
    }
}
