/*
 * Specialises encodeSignatureImageNativeGet to input streams and a caller-chosen Key type, and
 * also joins extractFullNameNativeSet.
 */
package o;

import java.io.InputStream;
import java.security.Key;

public interface faceImageDpiNativeGet<K extends Key>
        extends encodeSignatureImageNativeGet<InputStream, K>, extractFullNameNativeSet {
}
