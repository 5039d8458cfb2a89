package core;

/** Stand-in for the Firebase encoders' value encoder type, kept by core.ByteEncoder per class. */
public interface ValueEncoder<T> {
}
