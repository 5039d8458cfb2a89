/*
 * Handles a pair of objects by casting them to an EntryRegistry and an ArraySerializerBase. Only
 * while this handler is active, it attaches the deserializer's current entry to the registry along
 * with a new NameBinding built from the name finder and the second object; when there is no
 * current entry nothing is attached.
 */
package o;

public final class NameResolver extends PairHandler {
    final NameFinder nameFinder;
    final DeserializerSource deserializer;

    public NameResolver(NameFinder renegFinder, DeserializerSource errorConverter) {
        this.nameFinder = renegFinder;
        this.deserializer = errorConverter;
    }

    @Override
    public final void handle(Object o, Object o1) {
        EntryRegistry renegObservers = (EntryRegistry) o;
        ArraySerializerBase resultObservers = (ArraySerializerBase) o1;
        if (this.isActive()) {
            NameBinding viewState = new NameBinding(this.nameFinder, resultObservers);
            DeserializerSource.Entry dataObserver = this.deserializer.currentEntry();
            if (dataObserver != null) {
                renegObservers.attach(dataObserver, viewState);
            }

        }
    }
}
