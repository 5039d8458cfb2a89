/*
 * Turns a key value into a MaskedKey of characters and salt, with a pad only when the two-argument
 * constructor is avoided.
 */
package hr.telleza.android.crypto;

import o.getScanRegionRelativeHeight;

public interface KeyMasker
{
	MaskedKey mask(getScanRegionRelativeHeight key);

	final class MaskedKey
	{
		private byte[] salt;
		private char[] chars;
		private byte[] pad;

		public byte[] getSalt()
		{
			return salt;
		}

		public char[] getChars()
		{
			return chars;
		}

		public byte[] getPad()
		{
			return pad;
		}

		public MaskedKey(char[] keyChars, byte[] saltBytes, byte[] padBytes)
		{
			chars = keyChars;
			salt = saltBytes;
			pad = padBytes;
		}

		public MaskedKey(char[] keyChars, byte[] saltBytes)
		{
			// pad stays null with this constructor, so callers of getPad must handle null.
			chars = keyChars;
			salt = saltBytes;
		}
	}
}
