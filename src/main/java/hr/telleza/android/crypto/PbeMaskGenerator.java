/*
 * Masks a key by deriving keyLength bytes from its characters with PBE, using a fresh 16-byte salt
 * and one iteration, then XORing them with a random pad of the same length. The XORed bytes are
 * encoded to characters and returned with the salt and pad, so XORing the decoded characters with
 * the pad gives back the derived key.
 */
package hr.telleza.android.crypto;

import java.security.SecureRandom;

import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

import o.getScanRegionRelativeHeight;

public final class PbeMaskGenerator implements KeyMasker
{
	private SecureRandom random;
	private int keyLength;

	public PbeMaskGenerator(SecureRandom generator, int keyLength)
	{
		random = generator;
		this.keyLength = keyLength;
	}

	@Override
	public MaskedKey mask(getScanRegionRelativeHeight value)
	{
		try
		{
			byte[] salt = random.generateSeed(16);
			// keyLength counts bytes and the spec wants bits: 32 becomes 256.
			PBEKeySpec spec = new PBEKeySpec(value.toChars(), salt, 1, keyLength << 3);
			SecretKey pbeKey = SecretKeyFactory.getInstance("").generateSecret(spec);
			byte[] pad = random.generateSeed(keyLength);
			byte[] maskingBytes = new byte[pad.length];

			for (int i = 0; i < maskingBytes.length; i++)
			{
				// The derived key must be at least keyLength bytes long, since byte i is read for
				// every pad index.
				maskingBytes[i] = (byte)(pad[i] ^ pbeKey.getEncoded()[i]);
			}

			char[] maskingKeyChars = ByteEncoder.encode(maskingBytes)
				.toCharArray();
			MaskedKey nspm = new MaskedKey(maskingKeyChars, salt, pad);
			return nspm;
		}

		catch (Exception e)
		{
			// Any failure, including the key factory lookup, is rethrown unchecked.
			throw new RuntimeException(e);
		}
	}
}
