package app;

/** Stand-in for Firebase's encoder context (where a value encoder writes). */
public interface EncoderContext {
}
