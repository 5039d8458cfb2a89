/*
 * Reusable mutable holder for a position, size, scale and a pair of values of one generic type.
 */
package app;

public final class BoundsHolder<T> {
    private T firstValue;
    private T secondValue;
    private float x;
    private float y;
    private float width;
    private float height;
    private float scale;

    /**
     * Overwrites every field and returns this same instance, so calls can be chained.
     */
    public final BoundsHolder<T> set(float x, float y, T firstValue, T secondValue, float width, float height, float scale) {
        this.x = x;
        this.y = y;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.width = width;
        this.height = height;
        this.scale = scale;
        return this;
    }
}
