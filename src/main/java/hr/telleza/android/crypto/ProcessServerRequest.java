/*
 * Mutable request read by KeyProvProtocol.processRequest, which rejects an empty client id,
 * password or auth config. That method parses the server XML from getXml().toString(). All four
 * fields start null until their setters run.
 */
package hr.telleza.android.crypto;

import util.DataValue;

public final class ProcessServerRequest {

	private DataValue clientId;
	private DataValue password;
	private AuthConfig authAlgorithms;
	private DataValue xml;

	public final AuthConfig getAuthAlgorithms() {
		return authAlgorithms;
	}

	public final void setPassword(DataValue value) {
		password = value;
	}

	public final DataValue getPassword() {
		return password;
	}

	public final void setClientId(DataValue value) {
		clientId = value;
	}

	public final DataValue getClientId() {
		return clientId;
	}

	public final void setAuthAlgorithms(AuthConfig value) {
		authAlgorithms = value;
	}

	public final void setXml(DataValue value) {
		xml = value;
	}

	public final DataValue getXml() {
		return xml;
	}

	public ProcessServerRequest() {		
	}
}
