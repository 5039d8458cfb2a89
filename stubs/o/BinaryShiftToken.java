// Stand-in for ZXing's Aztec encoder binary shift token: a run of bytes of the text (its start and
// length) written in binary shift, after the previous token (see EncoderToken). Keeps what it is given.
package o;

public final class BinaryShiftToken extends EncoderToken {
    final int binaryShiftStart;
    final int binaryShiftByteCount;

    public BinaryShiftToken(EncoderToken previous, int binaryShiftStart, int binaryShiftByteCount) {
        super(previous);
        this.binaryShiftStart = binaryShiftStart;
        this.binaryShiftByteCount = binaryShiftByteCount;
    }
}
