package o;

/**
 * Stand-in for a maps library type carried under this name (outside code, not served): the base that
 * app.FaceImageHolder takes; no member of it is called.
 */
public interface licenceTypeNativeGet {
}
