/*
 * Implements KeyMasker without changing the key: its characters pass through as toChars returns
 * them, paired with a fresh 16-byte salt and no pad.
 */
package hr.telleza.android.crypto;

import java.security.SecureRandom;

import o.getScanRegionRelativeHeight;

public final class PlainKeyProvider implements KeyMasker
{
	private SecureRandom random;

	public PlainKeyProvider(SecureRandom generator)
	{
		random = generator;
	}

	@Override
	public MaskedKey mask(getScanRegionRelativeHeight value)
	{
		byte[] salt = random.generateSeed(16);
		MaskedKey nspm = new MaskedKey(value.toChars(), salt);
		return nspm;
	}
}
