/*
 * Subclass of StringCollectionDeserializer whose toString, hashCode and equals each throw
 * NullPointerException through throw null.
 */
package o;

public final class ThrowableDeserializer extends StringCollectionDeserializer {
    @Override
    public final String toString() {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        throw null;
    }
}
