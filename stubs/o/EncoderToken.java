// Stand-in for ZXing's Aztec encoder token (a token of the encoded bit stream, linked to the one
// before it; EMPTY starts the chain). The served zxing core keeps its token classes package-private,
// so the app's copy of the encoder (o.EncodingState) cannot reach them; o.Token is the app's login
// token, so this one is named EncoderToken. Called members only.
package o;

public abstract class EncoderToken {
    public static final EncoderToken EMPTY = new ValueToken(null, 0, 0);

    final EncoderToken previous;

    EncoderToken(EncoderToken previous) {
        this.previous = previous;
    }
}
