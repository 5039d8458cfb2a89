/*
 * Read-only accessors for four float values, one for each corner, from bottom-left through
 * top-right.
 */
package o;

public interface CornerValues {
    float getBottomLeft();

    float getBottomRight();

    float getTopLeft();

    float getTopRight();
}
