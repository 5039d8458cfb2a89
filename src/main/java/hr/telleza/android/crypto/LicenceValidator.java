package hr.telleza.android.crypto;

import java.util.Objects;

import common.ProcessingException;
import common.SecureValue;

public class LicenceValidator implements LicenceChecker
{
	private final IdentifierHasher protector;

	public LicenceValidator(final IdentifierHasher protector)
	{
		this.protector = protector;
	}

	@Override
	public boolean validate(final SecureValue hashedDeviceIdenifier, final String licenceKey)
	{
		Objects.requireNonNull(hashedDeviceIdenifier, "licence key cannot be null");
		try
		{
			final SecureValue serverProtectedId = hashedDeviceIdenifier.length() == 0 ? null : hashedDeviceIdenifier;
			if (serverProtectedId != null) {
				final SecureValue localDevId = SecureValue.wrap(protector.hash(SecureValue.fromString(licenceKey)));
				if (serverProtectedId.equals(localDevId)) {
					return true;
				}
			}
		} catch (final ProcessingException e) {
		}
		return false;
	}
}
