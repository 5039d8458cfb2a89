package core;

import java.io.OutputStream;
import java.util.Map;

/** Stand-in for the Firebase encoders' context: the stream written to and the encoders to look up. */
final class EncoderContext {
    final OutputStream output;
    final Map<Class<?>, ObjectEncoder<?>> objectEncoders;
    final Map<Class<?>, ValueEncoder<?>> valueEncoders;
    final ObjectEncoder<Object> fallbackEncoder;

    EncoderContext(OutputStream output, Map<Class<?>, ObjectEncoder<?>> objectEncoders,
            Map<Class<?>, ValueEncoder<?>> valueEncoders, ObjectEncoder<Object> fallbackEncoder) {
        this.output = output;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }
}
