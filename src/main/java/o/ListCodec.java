package o;

import java.util.Collection;
import java.util.List;
import java.util.Set;

/**
 * The codec of a collection whose elements the element codec handles; the collection factory makes
 * the collection (a list or a set) the elements are gathered in.
 */
public final class ListCodec<E, C extends Collection<E>> implements Codec<C, Object> {
    final Codec<E, Object> elementCodec;
    final CollectionFactory<C> factory;

    public ListCodec(Codec<E, Object> elementCodec, CollectionFactory<C> factory) {
        this.elementCodec = elementCodec;
        this.factory = factory;
    }

    /** Makes the collection a {@link ListCodec} gathers its elements in. */
    public interface CollectionFactory<C> {
    }

    /** Gathers the elements in a list. */
    public static final class ListFactory<E> implements CollectionFactory<List<E>> {
        public ListFactory(byte unused) {
        }
    }

    /** Gathers the elements in a set. */
    public static final class SetFactory<E> implements CollectionFactory<Set<E>> {
        public SetFactory(byte unused) {
        }
    }
}
