/*
 * Blends two packed ARGB Integers for Android property animation. Alpha is interpolated directly,
 * while each color channel is raised to a power, interpolated and raised back before all four are
 * repacked into one int.
 */
package o;

import android.animation.TypeEvaluator;

/**
 * Interpolates ARGB colors; the RGB channels are blended in linear space (gamma 2.2).
 */
public final class ColorEvaluator implements TypeEvaluator {
    /**
     * One shared instance is enough because evaluate keeps no state between calls.
     */
    public static final ColorEvaluator INSTANCE = new ColorEvaluator();

    @Override
    public final Object evaluate(float f, Object obj, Object obj2) {
        // Both endpoints must be Integer; anything else fails the cast, and a null fails at
        // intValue().
        Integer num = (Integer) obj;
        Integer num2 = (Integer) obj2;
        // The unsigned shift >>> keeps alpha in 0..255; a signed shift would make alpha above 127
        // negative.
        float intValue = ((float) (num.intValue() >>> 24)) / 255.0f;
        float intValue2 = (float) Math.pow((double) (((float) ((num.intValue() >> 16) & 255)) / 255.0f), 2.2d);
        float intValue3 = (float) Math.pow((double) (((float) ((num.intValue() >> 8) & 255)) / 255.0f), 2.2d);
        float intValue4 = (float) Math.pow((double) (((float) (num.intValue() & 255)) / 255.0f), 2.2d);
        float intValue5 = (float) Math.pow((double) (((float) ((num2.intValue() >> 16) & 255)) / 255.0f), 2.2d);
        float intValue6 = (float) Math.pow((double) (((float) ((num2.intValue() >> 8) & 255)) / 255.0f), 2.2d);
        float intValue7 = (float) Math.pow((double) (((float) (num2.intValue() & 255)) / 255.0f), 2.2d);
        float f2 = intValue2 + ((intValue5 - intValue2) * f);
        float f3 = intValue3 + ((intValue6 - intValue3) * f);
        float f4 = intValue4 + ((intValue7 - intValue4) * f);
        float intValue8 = ((float) (num2.intValue() >>> 24)) / 255.0f;
        // Raising to 1/2.2 undoes the earlier power. For black to white at f = 0.5, the linear
        // midpoint 0.5 becomes about 0.7297, so each color channel comes out as 186 rather than
        // 128.
        float f5 = (float) Math.pow((double) f2, 0.45454545454545453d);
        float f6 = (float) Math.pow((double) f3, 0.45454545454545453d);
        float f7 = (float) Math.pow((double) f4, 0.45454545454545453d);
        return Integer.valueOf((Math.round((intValue + (f * (intValue8 - intValue))) * 255.0f) << 24) | (Math.round(f5 * 255.0f) << 16) | (Math.round(f6 * 255.0f) << 8) | Math.round(f7 * 255.0f));
    }
}
