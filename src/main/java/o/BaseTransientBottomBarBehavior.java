/*
 * Declares an empty interface with no methods for implementers to supply.
 */
package o;

public interface BaseTransientBottomBarBehavior {
}
