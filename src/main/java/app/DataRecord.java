/*
 * Describes a record read through string and object getters, with one save method taking two
 * strings and a byte array.
 */
package app;

public interface DataRecord {
    Object getContent();

    String getName();

    String getVersion();

    String getId();

    Object getMetadata();

    String getType();

    void save(String str, String str2, byte[] bArr);
}
