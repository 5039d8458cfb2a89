/*
 * Decides whether a licence key matches a hashed device identifier.
 */
package hr.telleza.android.crypto;

import o.setDateFormats;

public interface LicenceChecker {
	boolean validate(final setDateFormats hashedDeviceIdenifier, final String licenceKey);
}
