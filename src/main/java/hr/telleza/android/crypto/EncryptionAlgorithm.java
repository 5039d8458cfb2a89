package hr.telleza.android.crypto;

import o.Checks;

public enum EncryptionAlgorithm {
	/// AES with CBC
	AES_CBC_128(""),
	/// AES with Key wrap
	AES128_KEY_WRAP("");

	/// Encryption algorithm value
	private String value;

	/// Gets encryption algorithm value
	public final String getValue() {
		return value;
	}

	/**
	 * Returns all EncryptionAlgorithm
	 * @return EncryptionAlgorithm
	 */
	public static EncryptionAlgorithm[] getAll() {
		return values().clone();
	}
	
	/**
	 * Returns EncryptionAlgorithm from chosen value
	 * @param value algorithm value
	 * @return EncryptionAlgorithm
	 */
	public static EncryptionAlgorithm fromValue(String value) {
		if (Checks.isNullOrEmpty(value)) {
			return null;
		}
		String uri = value.trim().replaceAll("", "").replaceAll("", "");
		for (EncryptionAlgorithm algorithm : EncryptionAlgorithm.getAll()) {
			if (algorithm.value.equals(uri)) {
				return algorithm;
			}
		}
		return null;
	}

	private EncryptionAlgorithm(String value) {
		this.value = value;
	}
}
