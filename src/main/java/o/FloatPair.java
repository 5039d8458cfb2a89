/*
 * Immutable pair of two float values, set once at construction.
 */
package o;

public final class FloatPair {
    public final float first;
    public final float second;

    public FloatPair(float first, float second) {
        this.first = first;
        this.second = second;
    }
}
