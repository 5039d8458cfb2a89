package hr.telleza.android.crypto;

import o.Checks;

public enum PskcAlgorithm {

	/// HMAC OTP algorithm
	HOTP("urn:ietf:params:xml:ns:keyprov:pskc:hotp", "HOTP"),
	/// PIN algorithm
	PIN("", "PIN"),
	/// time-based OTP algorithm
	TOTP("urn:ietf:params:xml:ns:keyprov:pskc:totp", "TOTP"),
	/// OCRA algorithm
	OCRA("urn:ietf:params:xml:ns:keyprov:pskc:OCRA", ""),
	/// OCRA-1 algorithm
	OCRA_1("urn:ietf:params:xml:ns:keyprov:pskc:OCRA-1", "OCRA"),
	/// Secured OCRA algorithm
	OCRA_SECURED("urn:telleza-see:params:xml:ns:keyprov:pskc:OCRA-SECURE", "OCRA-2"),
	/// DFE algorithm
	DFE("urn:telleza-see:params:xml:ns:keyprov:pskc:DFE", "");

	private final String uri;
	private final String name;

	public final String getName()
	{
		return name;
	}

	/**
	 * Gets all PSKC algorithms
	 */
	public static PskcAlgorithm[] getAll() {
		return values().clone();
	}
	
	/**
	 * Returns PskcAlgorithm from chosen uri
	 * @param algorithmUri Uri of PSKC algorithms
	 * @return PskcAlgorithm
	 */
	public static PskcAlgorithm fromUri(String algorithmUri) {
		if (Checks.isNullOrEmpty(algorithmUri)) {
			return null;
		}
		String uri = algorithmUri.trim().replaceAll("", "").replaceAll("", "");
		for (PskcAlgorithm algorithm : PskcAlgorithm.getAll()) {
			if (algorithm.uri.equals(uri)) {
				return algorithm;
			}
		}
		return null;
	}

	private PskcAlgorithm(String uri, String name) {
		this.uri = uri;
		this.name = name;
	}
}
