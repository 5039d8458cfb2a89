// Stand-in for Joda-Time's FieldUtils as the app carried it: checks a field value against its bounds.
package o;

public final class ColombiaDlFrontRecognizerTemplateResult {
    private ColombiaDlFrontRecognizerTemplateResult() {
    }

    /** Throws when the value lies outside [lowerBound, upperBound]. */
    public static void read(BelgiumIdFrontRecognizerTemplate field, int value, int lowerBound, int upperBound) {
        if (value < lowerBound || value > upperBound) {
            throw new IllegalArgumentException("Value " + value + " for " + field + " must be in the range [" + lowerBound + "," + upperBound + "]");
        }
    }
}
