package core;

/** Stand-in for the Firebase encoders' default for unregistered types: it reports the missing encoder. */
final class FallbackEncoder implements ObjectEncoder<Object> {
    @Override
    public void encode(Object obj, EncoderContext context) {
        ByteEncoder.Builder.throwMissingEncoder(obj);
    }
}
