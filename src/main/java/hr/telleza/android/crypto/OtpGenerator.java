/*
 * Computes a one-time password and returns it as a DigitString. The steps are an HMAC-SHA1 over
 * the encoded challenge, dynamic truncation to 31 bits, reduction to the requested digit count and
 * an optional Luhn check digit.
 */
package hr.telleza.android.crypto;

import core.DigitString;
import core.DigitStringBuilder;
import core.ParamValue;
import o.ProcessingException;

@SuppressWarnings("WeakerAccess")
public final class OtpGenerator {

	private static final int[] LUHN_DOUBLED = new int[]{0, 2, 4, 6, 8, 1, 3, 5, 7, 9};
	private static final int[] POWERS_OF_TEN =
			new int[]{1, 10, 100, 1000, 10000, 100000, 1000000, 10000000, 100000000};

	public static DigitString generateOtp(byte[] key, ParamValue challenge,
								  ParamValue digits, ParamValue luhnStyle,
								  ParamValue truncationOffset) throws ProcessingException {
		luhnStyle.asBoolean();
		digits.asInt();

		// a Luhn check digit adds one character to the result
		final int codeLength;
		if (luhnStyle.asBoolean()) {
			codeLength = digits.asInt() + 1;
		} else {
			codeLength = digits.asInt();
		}
		byte[] ocra = OcraGenerator.hmac("HmacSHA1", key, challenge.encode(IdentityCodec.getInstance(), null));

		// The low nibble of the last MAC byte gives 0 to 15, so offset + 3 stays inside a 20-byte
		// SHA-1 MAC. A requested offset from 0 to length - 5 overrides it.
		int offset = ocra[ocra.length - 1] & 0x0F;
		int requestedOffset = truncationOffset.asInt();
		if (requestedOffset >= 0 && requestedOffset < (ocra.length - 4)) {
			offset = requestedOffset;
		}

		// Masking the top byte with 0x7F clears the sign bit, so binCode and result are never
		// negative.
		int binCode =
				(ocra[offset] & 0x7F) << 24 | (ocra[offset + 1] & 0xFF)
						<< 16 | (ocra[offset + 2] & 0xFF) << 8
						| (ocra[offset + 3] & 0xFF);
		// digits must be 0 to 8 to index POWERS_OF_TEN; for 6 digits the modulus is 1000000.
		int result = binCode % POWERS_OF_TEN[digits.asInt()];

		if (luhnStyle.asBoolean()) {
			long v1 = result;
			int luhnSum = 0;
			boolean doubleDigit = true;
			// Walks the digits from the right, doubling the first. For 1234 the values are 8, 3, 4
			// and 1, which sum to 16, giving check digit 4 and result 12344.
			for (int i = digits.asInt(); i > 0; i--) {
				int digit = (int) (v1 % 10);
				v1 = v1 / 10;
				if (doubleDigit) {
					digit = LUHN_DOUBLED[digit];
				}
				luhnSum += digit;
				doubleDigit = !doubleDigit;

			}

			int mod10 = luhnSum % 10;
			int d = mod10 > 0 ? (10 - mod10) : mod10;
			result = result * 10 + d;
		}

		// shorter results are padded up to the expected length
		DigitStringBuilder stringNumber = new DigitStringBuilder(DigitString.of(Integer.toString(result).toCharArray()));
		if (stringNumber.value.length() < codeLength) {
			return stringNumber.pad(codeLength - stringNumber.value.length()).value;
		}
		return stringNumber.value;
	}
}
