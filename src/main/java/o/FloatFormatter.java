package o;

/**
 * Formats a float value as text.
 */
public interface FloatFormatter {
    String formatValue(float value);
}
