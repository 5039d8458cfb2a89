/*
 * Casts the context to EncoderContext, then hands only the value to the fallback handler.
 */
package app;

public final class FallbackValueEncoder implements ValueEncoder {
    @Override
    public final void encode(Object value, Object rawContext) {
        EncoderContext context = (EncoderContext) rawContext;
        Encoders.Fallback.handleValue(value);
    }
}
