/*
 * Wraps a SignatureKeyType key whose bytes come from decoding the signature text with
 * TextDecoder.DEFAULT. It keeps the text itself and sends visitors to visitSignatureKey.
 */
package o;

public final class SignatureKey<P> extends BaseKey<SignatureKeyType, P> implements SignatureAware<P> {
    private final String signature;

    public SignatureKey(SignatureKeyType spec, P data, String signature) {
        super(spec, data, TextDecoder.DEFAULT.decode(signature), "signature");
        this.signature = signature;
    }

    @Override
    public final <T> T accept(KeyVisitor<T> visitor) {
        return visitor.visitSignatureKey(this);
    }
}
