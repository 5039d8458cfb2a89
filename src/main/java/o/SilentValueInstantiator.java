package o;

import java.util.List;

final class SilentValueInstantiator extends CollectionInstantiator {
    /**
     * Both arguments are ignored; the name is always "silent".
     */
    SilentValueInstantiator(ClassIntrospector classIntrospector, String name) {
        super("silent");
    }

    /**
     * Resolves to itself whatever the reader and list.
     */
    @Override
    public final MapFinder resolve(BindingReader bindingReader, List list) {
        return this;
    }
}
