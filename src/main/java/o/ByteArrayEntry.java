/*
 * Immutable holder that keeps a byte array together with a name and a label; all three final
 * fields are set once by the constructor, with no checks.
 */
package o;

final class ByteArrayEntry {
    final byte[] data;
    final String label;
    final String name;

    ByteArrayEntry(byte[] data, String name, String label) {
        this.data = data;
        this.name = name;
        this.label = label;
    }
}
