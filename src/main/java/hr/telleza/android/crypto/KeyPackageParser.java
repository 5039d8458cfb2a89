/*
 * Converts a bound key-package object tree into a ParsedKeyPackage. The result holds the
 * password-derivation parameters, the MAC key encryption spec, one KeyRecord per device and the
 * package MAC with its digest algorithm. Each algorithm identifier is mapped through an enum
 * lookup, and a null result aborts parsing with UnsupportedOperationException. Wherever a list is
 * read with get(0), an empty list throws.
 */
package hr.telleza.android.crypto;

import java.util.List;

import support.NullChecks;

import org.w3c.dom.Element;

public final class KeyPackageParser
{
	public final ParsedKeyPackage parse(KeyPackage xKeyPackage)
	{
		// Only the first key-store entry and its first key-derivation method are read, and the
		// value must be Pbkdf2Params or the cast fails.
		Pbkdf2Params
			xKey = (Pbkdf2Params) ((XmlBinder) ((KeyInfoDerivation) ((XmlBinder) xKeyPackage
					.getBody()
					.getKeyStore()
					.getEntries()
					.getItems().get(0)).getValue()).getKeyDerivationMethod().getValue().get(0)).getValue();
		Number iterations = xKey.getIterationCount();
		Number keyStringLength = xKey.getKeyLength();

		// Salt, iteration count and key length are taken from the same derivation entry; the
		// Number values are narrowed with intValue.
		KeyDerivationParams keyDerivationParams = new KeyDerivationParams(
			xKey.getSalt().getValue(), iterations.intValue(), keyStringLength.intValue());

		MacKeyInfo macKeyInfo = xKeyPackage.getBody().getKeyStore().getMacInfo();
		KeyType macAlgorithm = KeyType.fromName(macKeyInfo.getAlgorithm());

		if(NullChecks.isNull(macAlgorithm))
			throw new UnsupportedOperationException("Unrecognized pskc mac algorithm");

		EncryptionAlgorithm encryptionAlgorithm = EncryptionAlgorithm
			.fromValue(macKeyInfo.getMacKey().getEncryptionMethod().getAlgorithm());

		if(NullChecks.isNull(encryptionAlgorithm))
			throw new UnsupportedOperationException("Unrecognized encryption algorithm");

		// Combines the MAC key's algorithm, the algorithm of its encryption method and the
		// encrypted MAC key bytes.
		KeyEncryptionSpec keyEncryptionSpec = new KeyEncryptionSpec(macAlgorithm,
			encryptionAlgorithm, macKeyInfo.getMacKey().getCipherData().getValue());

		// Devices are parsed before the package MAC is checked, so an unknown device algorithm
		// fails first.
		KeyList keyList = parseKeys(xKeyPackage.getBody().getKeyStore().getDevices());

		MacValue macValue = xKeyPackage.getMacValue();
		byte[] hmacBase64 = macValue.getMacValue();
		DigestAlgorithm digestAlgorithm = DigestAlgorithm.fromAlgorithm(macValue.getMacAlgorithm());

		if(NullChecks.isNull(digestAlgorithm))
			throw new UnsupportedOperationException("Unrecognized dskpp mac algorithm!");

		// MacSecret pairs the digest algorithm with the raw MAC bytes from the package.
		return new ParsedKeyPackage(keyDerivationParams, keyEncryptionSpec, keyList, new MacSecret
				(digestAlgorithm, hmacBase64));
	}

	/**
	 * Each device entry yields one identifier and one KeyRecord, both added to the same KeyList in
	 * entry order.
	 */
	private KeyList parseKeys(List<DeviceEntry> deviceEntries)
	{
		KeyList keyList = new KeyList();

		for(DeviceEntry deviceEntry : deviceEntries)
		{
			keyList.add(deviceEntry.getDeviceInfo().getIdentifier());

			// the validity dates are converted but not stored
			if(NullChecks.isNotNull(deviceEntry.getDeviceInfo().getNotAfter
					()))
				deviceEntry.getDeviceInfo().getNotAfter().toGregorianCalendar().getTime();

			if(NullChecks.isNotNull(deviceEntry.getDeviceInfo().getNotBefore
					()))
				deviceEntry.getDeviceInfo().getNotBefore().toGregorianCalendar().getTime();

			List<KeyRecord> records = keyList.getRecords();

			KeyContainer keyContainer = deviceEntry.getKeyContainer();

			// Fields are filled from the key container; every mandatory lookup below throws on a
			// missing element.
			KeyRecord record = new KeyRecord();

			PskcAlgorithm pskcAlgorithm = PskcAlgorithm.
					fromUri(keyContainer.getAlgorithm());

			// A single unrecognised entry aborts the whole package, with no partial list returned.
			if(NullChecks.isNull(pskcAlgorithm))
				throw new UnsupportedOperationException("Unrecognized authentication algorithm!");

			record.setAuthenticationAlgorithm(pskcAlgorithm);
			record.setIdentifier(keyContainer.getAlgorithmParameters()
					.getIdentifier());
			record.setIterations((int) keyContainer.getAlgorithmParameters().getKeyDerivation()
					.getIterationCount());
			keyContainer.getAlgorithmParameters().getKeyDerivation().getSalt();
			record.setKeyIdentifier(keyContainer.getKeyIdentifier());

			// Non-PIN keys require a policy with at least one usage; the first one decides the
			// response format.
			if(!PskcAlgorithm.PIN.equals(pskcAlgorithm))
			{
				KeyUsage keyUsage = (KeyUsage) keyContainer.getPolicy().getUsages()
						.get(0);
				ResponseFormat responseFormat = ResponseFormat.fromKeyUsage(keyUsage);

				record.setFormat(responseFormat);
			}

			// Only the first extension's first application name is used, and it may be a bound
			// value, a DOM element whose first child holds the text, or a plain String.
			if(NullChecks.isNotNull(keyContainer.getExtensions()))
				if(NullChecks.isNotNull(((ApplicationExtension) keyContainer
						.getExtensions().get(0)).getApplicationNames()))
				{
					Object o = ((ApplicationExtension) keyContainer.getExtensions().get(0))
							.getApplicationNames().get(0);

					if(o instanceof XmlBinder)
						record.setApplicationName((String) ((XmlBinder) ((ApplicationExtension) keyContainer
								.getExtensions().get(0)).getApplicationNames().get(0)).getValue());

					if(o instanceof Element)
						record.setApplicationName(((Element) ((ApplicationExtension) keyContainer.getExtensions
								().get(0)).getApplicationNames().get(0)).getFirstChild()
								.getNodeValue());

					if(o instanceof String)
						record.setApplicationName(o.toString());
				}

			// Metadata is attached only when both a policy and a PIN policy exist; otherwise the
			// record has none.
			if((NullChecks.isNotNull(keyContainer.getPolicy()) && NullChecks
					.isNotNull(keyContainer.getPolicy().getPinPolicy())))
			{
				PinPolicy pinPolicy = keyContainer.getPolicy().getPinPolicy();

				ResponseMetadata metadata = new ResponseMetadata();
				metadata.setMinLength(pinPolicy.getMinLength().getValue());
				metadata.setMaxLength(pinPolicy.getMaxLength().getValue());
				metadata.setPolicy(pinPolicy.getPolicy());
				metadata.setMaxFailures(pinPolicy.getMaxFailures());
				metadata.setMaxAge(pinPolicy.getMaxAge());
				metadata.setMinAge(pinPolicy.getMinAge());

				record.setMetadata(metadata);
			}

			EncryptedType encryptedType = keyContainer.getData().getCipher()
					.getEncryptedType();

			EncryptionAlgorithm encryptionAlgorithm = EncryptionAlgorithm
				.fromValue(encryptedType.getEncryptionMethod().getAlgorithm());

			if(NullChecks.isNull(encryptionAlgorithm))
				throw new UnsupportedOperationException("Unrecognized encryption algorithm");

			record.setEncryptionAlgorithm(encryptionAlgorithm);
			record.setValue(encryptedType.getCipherData().getValue());
			// The counter comes from the cipher's count element, separate from the optional data
			// count below.
			record.setCounter(keyContainer.getData().getCipher().getCount());

			// The IV is optional; the record keeps whatever default it has when the IV is absent.
			if(NullChecks.isNotNull(keyContainer.getData().getIv()))
				record.setIv(keyContainer.getData().getIv().getValue());

			if(NullChecks.isNotNull(keyContainer.getData().getCount()))
				if(NullChecks.isNotNull(keyContainer.getData().getCount()
						.getValue()))
					record.setCreated(keyContainer.getData().getCount().getValue().longValue());

			if(NullChecks.isNotNull(keyContainer.getData().getExpiry()))
				if(NullChecks.isNotNull(keyContainer.getData().getExpiry()
						.getValue()))
					record.setExpires(keyContainer.getData().getExpiry().getValue().longValue());

			// Added only after every check has passed, so no half-built record enters the list.
			records.add(record);
		}

		return keyList;
	}
}
