// Stand-in for the number helpers of the measurement SDK's script engine, under the name the app carried
// them as (o.NumberDeserializersLongDeserializer): a number made whole the way the script's ToInteger
// does it (NaN gives 0; infinities and zeros stay; others are truncated toward zero).
package o;

public final class NumberDeserializersLongDeserializer {
    private NumberDeserializersLongDeserializer() {
    }

    public static double normalize(double value) {
        if (Double.isNaN(value)) {
            return 0.0d;
        }
        if (Double.isInfinite(value) || value == 0.0d) {
            return value;
        }
        return (value > 0.0d ? 1.0d : -1.0d) * Math.floor(Math.abs(value));
    }
}
