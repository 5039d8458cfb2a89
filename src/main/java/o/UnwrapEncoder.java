/*
 * Object encoder that casts its second argument to EncoderContext and hands the value to
 * Encoders.Fallback.handleValue.
 */
package o;

import app.EncoderContext;
import app.Encoders;

public final class UnwrapEncoder implements ObjectValueEncoder {
    @Override
    public final void encode(Object exception, Object encoder) {
        EncoderContext context = (EncoderContext) encoder;
        Encoders.Fallback.handleValue(exception);
    }
}
