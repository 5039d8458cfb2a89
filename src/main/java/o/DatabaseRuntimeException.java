package o;

import android.util.AndroidRuntimeException;

/**
 * Unchecked, so database failures can be thrown without declaring them.
 */
final class DatabaseRuntimeException extends AndroidRuntimeException {

	/**
	 * Creates a new exception.
	 *
	 * @param name - the exception message
	 */
	public DatabaseRuntimeException (String name) {
		super (name);
	}
}
