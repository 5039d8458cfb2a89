/*
 * Holds the inputs one cipher operation reads: an IV, a MAC key and an encryption key as
 * SecureValue objects, plus the digest, cipher and MAC algorithm choices. It is a mutable holder
 * filled through setters before use, and nothing checks completeness, so the three keys read as
 * null until a caller sets them.
 */
package hr.telleza.android.crypto;

import common.SecureValue;

public final class CipherConfig
{
	private SecureValue iv;
	private SecureValue macKey;
	private SecureValue encryptionKey;
	private DigestAlgorithm digestAlgorithm;
	private EncryptionAlgorithm cipherAlgorithm = EncryptionAlgorithm.AES_CBC_128;
	private DigestAlgorithm macAlgorithm = DigestAlgorithm.SHA256;

	public SecureValue getIv()
	{
		return iv;
	}

	public SecureValue getMacKey()
	{
		return macKey;
	}

	public SecureValue getEncryptionKey()
	{
		return encryptionKey;
	}

	public void setIv(SecureValue iv)
	{
		this.iv = iv;
	}

	public CipherConfig()
	{
		// The digest default is set here in the constructor, while the cipher and MAC defaults
		// come from their field initialisers; all three can be replaced later through their
		// setters.
		digestAlgorithm = DigestAlgorithm.SHA256;
	}

	public DigestAlgorithm getDigestAlgorithm()
	{
		return digestAlgorithm;
	}

	public void setDigestAlgorithm(DigestAlgorithm digestAlgorithm)
	{
		this.digestAlgorithm = digestAlgorithm;
	}

	public void setMacKey(SecureValue macKey)
	{
		this.macKey = macKey;
	}

	public DigestAlgorithm getMacAlgorithm()
	{
		return macAlgorithm;
	}

	public void setCipherAlgorithm(EncryptionAlgorithm cipherAlgorithm)
	{
		this.cipherAlgorithm = cipherAlgorithm;
	}

	public void setMacAlgorithm(DigestAlgorithm macAlgorithm)
	{
		this.macAlgorithm = macAlgorithm;
	}

	public void setEncryptionKey(SecureValue encryptionKey)
	{
		this.encryptionKey = encryptionKey;
	}

	public EncryptionAlgorithm getCipherAlgorithm()
	{
		return cipherAlgorithm;
	}
}
