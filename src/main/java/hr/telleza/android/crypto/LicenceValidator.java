/*
 * Checks a licence by hashing the licence key with the injected IdentifierHasher, wrapping the
 * hash as a setDateFormats and comparing it with the supplied identifier.
 */
package hr.telleza.android.crypto;

import java.util.Objects;

import o.ProcessingException;
import o.setDateFormats;

public class LicenceValidator implements LicenceChecker
{
	private final IdentifierHasher protector;

	public LicenceValidator(final IdentifierHasher protector)
	{
		this.protector = protector;
	}

	@Override
	public boolean validate(final setDateFormats hashedDeviceIdenifier, final String licenceKey)
	{
		// A null identifier throws NullPointerException; licenceKey itself is not checked here.
		Objects.requireNonNull(hashedDeviceIdenifier, "licence key cannot be null");
		try
		{
			// An empty identifier is treated as absent and leads to false.
			final setDateFormats serverProtectedId = hashedDeviceIdenifier.length() == 0 ? null : hashedDeviceIdenifier;
			if (serverProtectedId != null) {
				final setDateFormats localDevId = setDateFormats.wrap(protector.hash(setDateFormats.fromString(licenceKey)));
				if (serverProtectedId.equals(localDevId)) {
					return true;
				}
			}
		} catch (final ProcessingException e) {
		}
		// Reached on an empty identifier, a mismatch or a ProcessingException while hashing or
		// wrapping; each case gives false.
		return false;
	}
}
