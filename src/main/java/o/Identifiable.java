/*
 * Declares one method that reports an integer identifier for an object.
 */
package o;

public interface Identifiable {

	int getId();
}
