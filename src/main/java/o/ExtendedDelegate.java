/*
 * Extends Delegate and declares no members of its own.
 */
package o;

public interface ExtendedDelegate extends Delegate {
}
