// Stand-in for protobuf-lite's lazy string list interface (not served), under the name the app carried
// it as (o.RawStringList): a list of strings whose elements may still be held as raw bytes.
package o;

import java.util.List;

public interface RawStringList extends List<String> {
    /** The element as stored: a String or ByteData. */
    Object getRaw(int index);

    /** The stored elements. */
    List<?> getElements();

    void addBytes(ByteData bytes);

    RawStringList unmodifiableView();
}
