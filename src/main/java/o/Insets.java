/*
 * Mutable holder for four integer edge offsets, with no logic.
 */
package o;

public final class Insets {
    public int bottom;
    public int left;
    public int right;
    public int top;
}
