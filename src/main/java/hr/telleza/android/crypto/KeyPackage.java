package hr.telleza.android.crypto;

/**
 * The server's key package message of the key provisioning protocol (KeyProvServerFinished), held
 * by the session for unwrapping the provisioned key.
 */
public final class KeyPackage {

	public KeyPackage() {
	}
}
