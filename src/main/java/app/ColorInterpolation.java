/*
 * Blends two packed ARGB colors by converting each color channel from the sRGB curve to linear
 * light, interpolating there, and converting back. Alpha skips the curve and is interpolated
 * directly. The two private helpers are inverse piecewise curves, each with a straight segment
 * below a small threshold and a power curve above it.
 */
package app;

public final class ColorInterpolation {
    private static float toSrgb(float f) {
        return f <= 0.0031308f ? f * 12.92f : (float) ((Math.pow((double) f, 0.4166666567325592d) * 1.0549999475479126d) - 0.054999999701976776d);
    }

    private static float toLinear(float f) {
        return f <= 0.04045f ? f / 12.92f : (float) Math.pow((double) ((0.055f + f) / 1.055f), 2.4000000953674316d);
    }

    // Blends two ARGB colors in linear space; alpha is blended directly
    public static int blendColors(float fraction, int startColor, int endColor) {
        // Equal colors return unchanged for any fraction, skipping all conversion work.
        if (startColor == endColor) {
            return startColor;
        }
        float startA = ((float) (startColor >>> 24)) / 255.0f;
        float startR = ((float) ((startColor >> 16) & 255)) / 255.0f;
        float startG = ((float) ((startColor >> 8) & 255)) / 255.0f;
        float startB = ((float) (startColor & 255)) / 255.0f;
        float endR = ((float) ((endColor >> 16) & 255)) / 255.0f;
        float endG = ((float) ((endColor >> 8) & 255)) / 255.0f;
        float endB = ((float) (endColor & 255)) / 255.0f;
        float linearStartR = toLinear(startR);
        float linearStartG = toLinear(startG);
        float linearStartB = toLinear(startB);
        float linearEndR = toLinear(endR);
        float linearEndG = toLinear(endG);
        float linearEndB = toLinear(endB);
        // Example: black to opaque white at 0.5 gives linear 0.5, which maps back to about 0.735
        // and rounds to 188, so the result is 0xFFBCBCBC rather than the plain midpoint 0x80.
        float red = toSrgb(linearStartR + (fraction * (linearEndR - linearStartR)));
        float green = toSrgb(linearStartG + (fraction * (linearEndG - linearStartG)));
        float blue = toSrgb(linearStartB + (fraction * (linearEndB - linearStartB)));
        // The unsigned shift keeps alpha in 0..255 even when the top bit is set.
        int alphaBits = Math.round((startA + (((((float) (endColor >>> 24)) / 255.0f) - startA) * fraction)) * 255.0f) << 24;
        int redBits = Math.round(red * 255.0f) << 16;
        return alphaBits | redBits | (Math.round(green * 255.0f) << 8) | Math.round(blue * 255.0f);
    }
}
