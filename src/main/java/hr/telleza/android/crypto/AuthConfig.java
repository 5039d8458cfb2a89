package hr.telleza.android.crypto;

import java.util.HashMap;
import java.util.Map;

/**
 * Key lengths of the authentication algorithms, by algorithm name, with the length used for names
 * that have none set.
 */
public final class AuthConfig {

	private final Map<String, Integer> keyLengths = new HashMap<String, Integer>();
	private int defaultValue;

	public final int getDefaultValue() {
		return defaultValue;
	}

	public final void setDefaultValue(int value) {
		defaultValue = value;
	}

	/// Key length set for the algorithm, or the default one
	public final int getValue(String name) {
		Integer length = keyLengths.get(name);
		return length != null ? length.intValue() : defaultValue;
	}

	public final void setValue(String name, int value) {
		keyLengths.put(name, Integer.valueOf(value));
	}

	public AuthConfig() {
	}
}
