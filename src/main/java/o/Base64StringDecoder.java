/*
 * Encodes a byte array as a Base64 String using the codec held by BaseCodec; a null array throws.
 */
package o;

class Base64StringDecoder extends BaseCodec implements ObjectEncoder {
    @Override
    public final Object encode(Object argument) {
        byte[] base64;
        if ((base64 = (byte[]) argument) != null) {
            Base64Codec codec = this.codec;
            return new String(codec.encode(base64, false));
        }
        throw new IllegalArgumentException("byte array argument cannot be null");
    }

    Base64StringDecoder() {
        // Uses the default codec.
        this(Base64Codec.DEFAULT);
    }

    Base64StringDecoder(Base64Codec codec) {
        super(codec);
    }
}
