/*
 * Value object wrapping an encoding name; the constructor rejects null with NullPointerException,
 * and equality and hashing depend only on the name.
 */
package o;

public final class Encoding {
    public final String name;

    public Encoding(String name) {
        if (name != null) {
            this.name = name;
            return;
        }
        throw new NullPointerException("name is null");
    }

    @Override
    public final String toString() {
        // Renders, for example, Encoding{name="gzip"}.
        StringBuilder stringBuilder = new StringBuilder("Encoding{name=\"");
        stringBuilder.append(this.name);
        stringBuilder.append("\"}");
        return stringBuilder.toString();
    }

    @Override
    public final int hashCode() {
        // Derived only from the name, so equal names always produce equal hashes.
        return this.name.hashCode() ^ 1000003;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Encoding)) {
            return false;
        }
        return this.name.equals(((Encoding) obj).name);
    }
}
