package o;

/**
 * Writes the fields of a message in wire form, field number first.
 */
public interface FieldWriter {
    void writeUInt64(int fieldNumber, long value);

    void writeFixed64(int fieldNumber, long value);

    void writeFixed32(int fieldNumber, int value);

    void writeBytes(int fieldNumber, ByteData value);

    void writeStartGroup(int fieldNumber);

    void writeEndGroup(int fieldNumber);
}
