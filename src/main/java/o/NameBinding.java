package o;

/**
 * Binds a name finder to the serializer whose names it resolves.
 */
public final class NameBinding {
    final NameFinder finder;
    final ArraySerializerBase serializer;

    public NameBinding(NameFinder finder, ArraySerializerBase serializer) {
        this.finder = finder;
        this.serializer = serializer;
    }
}
