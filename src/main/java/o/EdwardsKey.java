/*
 * Adds no members, only combining a string-keyed Map with three other interfaces.
 */
package o;

import java.security.Key;
import java.util.Map;

public interface EdwardsKey<K extends Key> extends KeyDescriptor, Map<String, Object>, SignatureCapable, CvvExtractable {
}
