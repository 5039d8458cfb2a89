/*
 * Mutable public pair of a character and an int count, with no checks.
 */
package o;

public final class ReflectedParcelable {
    public char letter;
    public int count;
}
