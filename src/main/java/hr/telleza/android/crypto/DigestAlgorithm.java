package hr.telleza.android.crypto;

import o.Checks;

/**
 * MAC digest algorithms of the key provisioning protocol: the algorithm URI named in the XML and
 * the JCA name used to compute it.
 */
public enum DigestAlgorithm {
	/// HMAC with SHA-256
	SHA256("http://www.w3.org/2001/04/xmldsig-more#hmac-sha256", "HmacSHA256");

	/// Algorithm URI
	private final String value;
	/// JCA algorithm name
	private final String algorithmName;

	/// Gets algorithm URI
	public final String getValue() {
		return value;
	}

	/// Gets JCA algorithm name
	public final String getAlgorithmName() {
		return algorithmName;
	}

	/**
	 * Returns DigestAlgorithm from its URI
	 * @param algorithm algorithm URI
	 * @return DigestAlgorithm, or null when none matches
	 */
	public static DigestAlgorithm fromAlgorithm(String algorithm) {
		if (Checks.isNullOrEmpty(algorithm)) {
			return null;
		}
		String uri = algorithm.trim();
		for (DigestAlgorithm digest : values()) {
			if (digest.value.equals(uri)) {
				return digest;
			}
		}
		return null;
	}

	private DigestAlgorithm(String value, String algorithmName) {
		this.value = value;
		this.algorithmName = algorithmName;
	}
}
