/*
 * Holds two floats fixed at construction, of which only x is public.
 */
package o;

public final class DetectionCode {
    private final float y;
    public final float x;

    public DetectionCode(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
