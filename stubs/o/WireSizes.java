// Stand-in for protobuf-lite's wire size computations (not served), under the name the app carried it
// as: how many bytes a varint or a field tag takes on the wire (seven bits a byte). Called members only.
package o;

public final class WireSizes {
    private WireSizes() {
    }

    /** Bytes of the value written as an unsigned 32-bit varint (1 to 5). */
    public static int uint32Size(int value) {
        int size = 1;
        while ((value & ~0x7F) != 0) {
            value >>>= 7;
            size++;
        }
        return size;
    }

    /** Bytes of the value written as an unsigned 64-bit varint (1 to 10). */
    public static int uint64Size(long value) {
        int size = 1;
        while ((value & ~0x7FL) != 0L) {
            value >>>= 7;
            size++;
        }
        return size;
    }

    /** Bytes of the tag of a field: its number above three wire-type bits, as a varint. */
    public static int tagSize(int fieldNumber) {
        return uint32Size(fieldNumber << 3);
    }
}
