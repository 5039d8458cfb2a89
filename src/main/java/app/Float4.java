/*
 * Mutable holder for four float components, which the constructor takes in x, y, z, w order.
 */
package app;

public final class Float4 {
    public float z;
    public float w;
    public float y;
    public float x;

    public Float4(float x, float y, float z, float w) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.w = w;
    }
}
