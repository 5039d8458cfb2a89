/*
 * Interface extending LayoutContract that adds no members of its own.
 */
package o;

public interface RootAlpha extends LayoutContract {
}
