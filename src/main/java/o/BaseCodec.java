/*
 * Base for the Base64 encoder and decoder; it holds their codec and rejects null at construction.
 */
package o;

class BaseCodec {
    protected final Base64Codec codec;

    BaseCodec(Base64Codec base64) {
        if (base64 == null) {
            throw new IllegalArgumentException("Base64 argument cannot be null");
        }
        this.codec = base64;
    }
}
