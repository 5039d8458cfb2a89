package core;

import java.io.IOException;

/** Stand-in for the Firebase encoders' object encoder: writes one object through the context. */
public interface ObjectEncoder<T> {
    void encode(T obj, EncoderContext context) throws IOException;
}
