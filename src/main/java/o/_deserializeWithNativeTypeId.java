/*
 * A package-private callback whose single method takes a string, an int, a Throwable, bytes and a
 * map.
 */
package o;

import java.util.Map;

interface _deserializeWithNativeTypeId {
    void RemoteActionCompatParcelizer(String str, int i, Throwable throwable, byte[] bytes, Map map);
}
