/*
 * Builds a client hello message from a CipherConfig, serializes it to XML, and keeps that XML in
 * the output field. It then turns a server XML response into a KeyList: the response is parsed
 * into a KeyPackage, and a SessionConfig is assembled from the request, the stored output, the
 * package and its nonce. The SessionConfig is handed to KeyEncryptor.protect. Because
 * processRequest reads output as its session key, call createHelloMessage or setOutput on the same
 * instance before processRequest.
 */
package hr.telleza.android.crypto;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;

import javax.crypto.Cipher;

import util.Checks;
import util.DataValue;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;
import org.xmlpull.v1.XmlSerializer;

/**
 * Class for handling dskpp protocol
 */
public final class KeyProvProtocol {
	
	/**
	 * Builds the hello message and afterwards supplies getParsedKey, so the parsed key is read
	 * only after build has run.
	 */
	private KeyContainerBuilder helloFactory;
	private KeyEncryptor processor;
	/**
	 * Holds the serialized hello XML from the last successful createHelloMessage, or a value given
	 * to setOutput; processRequest passes it on as the session key.
	 */
	private DataValue output;

	public final void setOutput(DataValue value) {
		output = value;
	}
		
	/**
	 * Creates hello message.
	 * All required fields of the cipher config must be set
	 *
	 * @param cfg Cipher configurations
	 * @return HelloResult holding the serialized hello message, or null if serialization fails
	 */
	public final HelloResult createHelloMessage(final CipherConfig cfg) {
		// Each of the seven settings must be non-empty, or an IllegalArgumentException is thrown
		// before anything is built.
		if (Checks.isNullOrEmpty(cfg)) {
			throw new IllegalArgumentException("Create dskpp hello message request is null!");
		}
		if (Checks.isNullOrEmpty(cfg.getDigestAlgorithm())) {
			throw new IllegalArgumentException("Authentication mac algorithm is null!");
		}
		if (Checks.isNullOrEmpty(cfg.getCipherAlgorithm())) {
			throw new IllegalArgumentException("Encryption algorithm is null!");
		}
		if (Checks.isNullOrEmpty(cfg.getMacAlgorithm())) {
			throw new IllegalArgumentException("Mac algorithm is null!");
		}
		if (Checks.isNullOrEmpty(cfg.getMacKey())) {
			throw new IllegalArgumentException("Client id is null!");
		}
		if (Checks.isNullOrEmpty(cfg.getIv())) {
			throw new IllegalArgumentException("Password is null!");
		}
		if (Checks.isNullOrEmpty(cfg.getEncryptionKey())) {
			throw new IllegalArgumentException("Server url is null!");
		}
		// Create hello message
		HelloMessage message = helloFactory.build(cfg);
		try {
			// The factory implementation is the one named by the system property under
			// XmlPullParserFactory.PROPERTY_NAME.
			XmlSerializer xml = XmlPullParserFactory.newInstance(System.getProperty(XmlPullParserFactory.PROPERTY_NAME), null).newSerializer();
			StringWriter output = new StringWriter();
			xml.setOutput(output);
			// Writes message to xml serializer
			message.serialize(xml);
			// The field is overwritten only after serialization succeeds; on failure it keeps its
			// previous value.
			this.output = DataValue.of(output.toString());
			// The constructor takes (message, payload), so the XML becomes the message and the
			// builder's parsed key becomes the payload.
			return new HelloResult(this.output, helloFactory.getParsedKey());
		}
		catch (XmlPullParserException e) {
			// Serialization errors return null instead of throwing.
			return null;
		} catch (IOException e) {
			return null;
		}
	}

	/**
	 * Processes server response
	 *
	 * @param request Data needed for processing server response
	 * @return KeyList, or null if the response could not be parsed
	 */
	public final KeyList processRequest(final ProcessServerRequest request) {
		// The request, its client id, its password and its auth config must be non-empty, or an
		// IllegalArgumentException is thrown.
		if (Checks.isNullOrEmpty(request)) {
			throw new IllegalArgumentException("ProcessKeyProvServerRequest is null!");
		}
		if (Checks.isNullOrEmpty(request.getClientId())) {
			throw new IllegalArgumentException("ClientId is null!");
		}
		if (Checks.isNullOrEmpty(request.getPassword())) {
			throw new IllegalArgumentException("Password is null!");
		}
		if (Checks.isNullOrEmpty(request.getAuthAlgorithms())) {
			throw new IllegalArgumentException("AuthAlgorithmsKeyLength is null!");
		}

		try {
			XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
			factory.setNamespaceAware(true);
			XmlPullParser xml = factory.newPullParser();
			// Parse server response
			xml.setInput(new StringReader(request.getXml().toString()));
			
			KeyPackage keyPackage = new KeyPackage().parse(xml);

			SessionConfig sessionConfig = new SessionConfig();
			sessionConfig.setPayload(request.getPassword());
			// The session key comes from this instance's earlier hello or setOutput call.
			sessionConfig.setSessionKey(output);
			sessionConfig.setSignature(request.getAuthAlgorithms());
			sessionConfig.setHeader(keyPackage);
			sessionConfig.setNonce(DataValue.of(keyPackage.getNonce().getValue()));
			return processor.protect(sessionConfig);
		}
		catch (XmlPullParserException e) {
			// A response that fails XML parsing yields null rather than an exception.
			return null;
		}
	} 

	public KeyProvProtocol(Cipher cipher, int bitSize) {
		helloFactory = new KeyContainerBuilder(cipher, Integer.valueOf(245));
		processor = new KeyEncryptor();
	}

	public KeyProvProtocol() {
		helloFactory = new KeyContainerBuilder();
		processor = new KeyEncryptor();
	}
	
	public final static class HelloResult {
		private DataValue payload;
		private DataValue message;
		
		public final DataValue getPayload()
		{
			return payload;
		}
		
		public final DataValue getMessage()
		{
			return message;
		}

		HelloResult(DataValue message, DataValue payload) {
			this.message = message;
			this.payload = payload;
		}
	}
}
