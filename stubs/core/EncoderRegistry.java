package core;

/** Stand-in for the Firebase encoders' registry: takes an encoder for a class. */
public interface EncoderRegistry {
    EncoderRegistry registerEncoder(Class cls, ObjectEncoder objectEncoder);
}
