// Stand-in for ZXing's Aztec encoder simple token: a value written with a number of bits, after the
// previous token (see EncoderToken). Keeps what it is given.
package o;

public final class ValueToken extends EncoderToken {
    final int value;
    final int bitCount;

    public ValueToken(EncoderToken previous, int value, int bitCount) {
        super(previous);
        this.value = value;
        this.bitCount = bitCount;
    }
}
