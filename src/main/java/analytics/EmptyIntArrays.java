/*
 * Holds one shared zero-length int array inside a nested holder class.
 */
package analytics;

public final class EmptyIntArrays {
	public static final class Holder {
		public static final int[] EMPTY = {};
	}
}
