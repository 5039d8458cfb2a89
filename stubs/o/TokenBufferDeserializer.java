// Stand-in for protobuf-lite's lazy string array list (not served), under the name the app carried it
// as (o.TokenBufferDeserializer): a raw string list that turns an element held as bytes into its string
// when it is read.
package o;

public interface TokenBufferDeserializer extends RawStringList {
    /** The element as a String, decoded from its bytes when it is held as ByteData. */
    default Object getString(int index) {
        Object raw = getRaw(index);
        return raw instanceof ByteData ? ((ByteData) raw).toStringUtf8() : raw;
    }
}
