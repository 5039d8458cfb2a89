package hr.telleza.android.crypto;

import common.SecureValue;

public interface LicenceChecker {
	boolean validate(final SecureValue hashedDeviceIdenifier, final String licenceKey);
}
