/*
 * A holder for a single public, mutable bound flag.
 */
package o;

public final class ArrayBuildersShortBuilder {
    public boolean bound;
}
