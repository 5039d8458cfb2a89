/*
 * Checks a PIN char array against the length bounds of a PinPolicy, throwing on a null PIN or a
 * length outside minLength..maxLength, then tests the characters. A PIN is valid only when it has
 * no three-character ascending run, no three-character descending run, is not made of one repeated
 * character, and has no three equal characters in a row. Each helper scans the array once and the
 * results are combined with logical AND.
 */
package hr.telleza.android.crypto;

import java.util.HashSet;
import java.util.Set;


public final class PinValidator {

	/**
	 * The PIN is checked before the policy is read, so a null pin throws first, while a null
	 * policy fails when minLength is read.
	 */
	public final boolean isValidPin(final char[] pin, final PinPolicy policy) {
		if (pin == null) {
			throw new NullPointerException("pin cannot be null");
		} else if (pin.length < policy.minLength) {
			throw new IllegalArgumentException("pin length too short");
		} else if (pin.length > policy.maxLength) {
			throw new IllegalArgumentException("pin length too long");
		}

		boolean checkAscending = policy.checkAscending;
		boolean ascending = hasAscendingRun(pin);

		boolean checkDescending = policy.checkDescending;
		boolean noProgression = !ascending && !hasDescendingRun(pin);

		boolean checkSameChars = policy.checkSameChars;
		boolean noSameChars = noProgression && !isAllSameChar(pin);

		boolean checkRepeats = policy.checkRepeats;
		boolean valid = noSameChars && !hasTripleRepeat(pin);

		boolean checkDistinct = policy.checkDistinct;
		return valid;
	}

	private static boolean hasTripleRepeat(final char[] pinChars) {
		// Each window of three starting at i counts its equal neighbouring pairs, so sameCount
		// reaches 3 only when both pairs match, e.g. "7111" at i=1; arrays shorter than three skip
		// the loop and return false.
		for (int i = 0; i <= pinChars.length - 3; i++) {
			int sameCount = 1;
			for (int j = i; j < i + 2; j++) {
				if (pinChars[j] == pinChars[j + 1]) {
					sameCount++;
				}
			}
			if (sameCount == 3) {
				return true;
			}
		}
		return false;
	}

	private static boolean hasAtLeastThreeDistinct(final char[] pinChars) {
		final Set<Character> distinct = new HashSet<>();
		for (char pinchar : pinChars) {
			distinct.add(pinchar);
		}
		return distinct.size() >= 3;
	}

	private static boolean isAllSameChar(final char[] pinchars) {
		boolean isAllsame = true;
		// Any unequal neighbouring pair turns the flag false for good, so "4444" gives true and
		// "4445" false; an empty or one-character array gives true.
		for (int i = 0; i < pinchars.length - 1; i++) {
			isAllsame = isAllsame && pinchars[i] == pinchars[i + 1];
		}
		return isAllsame;
	}

	private static boolean hasDescendingRun(final char[] pinchars) {
		for (int i = 0; i < pinchars.length - 2; i++) {
			// Char arithmetic runs on int values, so "321" matches because '3' is '2'+1 and '2' is
			// '1'+1.
			if ((pinchars[i] == pinchars[i + 1] + 1) && (pinchars[i + 1] == pinchars[i + 2] + 1)) {
				return true;
			}
		}
		return false;
	}

	private static boolean hasAscendingRun(final char[] pinChars) {
		for (int i = 0; i < pinChars.length - 2; i++) {
			// Like hasDescendingRun in the other direction, so "123" or "abc" match.
			if ((pinChars[i] == pinChars[i + 1] - 1) && (pinChars[i + 1] == pinChars[i + 2] - 1)) {
				return true;
			}
		}
		return false;
	}
}
