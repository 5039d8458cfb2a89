package app;

/**
 * Turns a chart value into its label text.
 */
public interface ValueLabeler {
    String label(float value);
}
