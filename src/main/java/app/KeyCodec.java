package app;

/**
 * Turns keys into their stored form and back (see SecretKeySource).
 */
public interface KeyCodec {
}
