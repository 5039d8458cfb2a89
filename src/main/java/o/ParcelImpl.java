/*
 * A Toggle whose static isEnabled check always returns true.
 */
package o;

public class ParcelImpl implements Toggle {
	static boolean isEnabled() {
		return true;
	}
}
