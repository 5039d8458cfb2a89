// Stand-in for ZXing's Data Matrix encoder step (com.google.zxing.datamatrix.encoder.Encoder, package-
// private in the served zxing core), under the name the app carried it as: encodes from the context's
// position on, in its own mode.
package o;

public interface SymbolEncoder {
    void encode(EncodingContext context);
}
