/*
 * Groups a session's payload, session key and nonce as SecureValue objects with an AuthConfig
 * signature and a KeyPackage header. Each field has an independent getter and setter, and nothing
 * is validated, so unset fields read as null.
 */
package hr.telleza.android.crypto;

import common.SecureValue;

public final class SessionConfig
{
	private SecureValue payload;
	private SecureValue sessionKey;
	private SecureValue nonce;
	private AuthConfig signature;
	private KeyPackage header;

	public SecureValue getSessionKey()
	{
		return sessionKey;
	}

	public SecureValue getNonce()
	{
		return nonce;
	}

	public void setSessionKey(SecureValue sessionKey)
	{
		this.sessionKey = sessionKey;
	}

	public AuthConfig getSignature()
	{
		return signature;
	}

	public void setNonce(SecureValue nonce)
	{
		this.nonce = nonce;
	}

	public SecureValue getPayload()
	{
		return payload;
	}

	public void setHeader(KeyPackage header)
	{
		this.header = header;
	}

	public void setSignature(AuthConfig signature)
	{
		this.signature = signature;
	}

	public void setPayload(SecureValue payload)
	{
		this.payload = payload;
	}

	public KeyPackage getHeader()
	{
		return header;
	}
}
