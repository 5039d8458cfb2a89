// Stand-in for protobuf-lite's GeneratedMessageLite, under the name the app carried it as
// (o.ProtoMessage): keeps the default instance of each message class, and hands the runtime's
// requests to the message (dynamicMethod, by method id). No schema runtime runs here, so the message
// info is kept as given.
package o;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class ProtoMessage {
    private static final Map<Class<?>, ProtoMessage> defaultInstances = new ConcurrentHashMap<>();

    protected ProtoMessage() {
    }

    protected static <T extends ProtoMessage> void registerDefaultInstance(Class<T> type, T instance) {
        defaultInstances.put(type, instance);
    }

    /**
     * The default instance registered for a message class; the class is initialised first, which
     * registers it. A class that registers none gives an IllegalStateException.
     */
    static <T extends ProtoMessage> T schemaFor(Class<T> type) {
        ProtoMessage instance = defaultInstances.get(type);
        if (instance == null) {
            try {
                Class.forName(type.getName(), true, type.getClassLoader());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException("Class initialization cannot fail.", e);
            }
            instance = defaultInstances.get(type);
        }
        if (instance == null) {
            throw new IllegalStateException("No default instance registered for " + type.getName());
        }
        return type.cast(instance);
    }

    protected static Object newMessageInfo(ProtoMessage defaultInstance, String info, Object[] objects) {
        return new MessageInfo(defaultInstance, info, objects);
    }

    /** The same, for generated code that holds its field objects in a plain Object variable. */
    protected static Object newMessageInfo(ProtoMessage defaultInstance, String info, Object objects) {
        return newMessageInfo(defaultInstance, info, (Object[]) objects);
    }

    protected abstract Object dynamicMethod(int method, Object arg0, Object arg1);

    /** A new builder of this message's class, as the message makes it on request (method id 5). */
    protected final Object createBuilder() {
        return dynamicMethod(5, null, null);
    }

    /**
     * A new, empty instance of this message's class (method id 4), for a builder to write into in
     * place of the shared default instance.
     */
    public final ProtoMessage newMutableInstance() {
        return (ProtoMessage) dynamicMethod(4, null, null);
    }

    /** Whether this message is the default instance registered for its class. */
    public final boolean isDefaultInstance() {
        return defaultInstances.get(getClass()) == this;
    }

    /** The empty list a repeated field starts as; it cannot be changed, a copy is made to add to it. */
    protected static <E> common.ProtoList<E> emptyProtobufList() {
        return new ListField<>(new ArrayList<E>(0), false);
    }

    /** A changeable copy of a repeated field's list, with room to grow. */
    protected static <E> common.ProtoList<E> mutableCopy(common.ProtoList<E> list) {
        int size = list.size();
        return list.mutableCopyWithCapacity(size == 0 ? 10 : size * 2);
    }

    /** Adds the values to a repeated field's list in order; a null value is refused. */
    protected static <T> void addAll(Iterable<T> values, java.util.List<? super T> list) {
        for (T value : values) {
            if (value == null) {
                throw new NullPointerException("Element at index " + list.size() + " is null.");
            }
            list.add(value);
        }
    }

    /** The list of a repeated field: changeable until it is made immutable. */
    static final class ListField<E> extends java.util.AbstractList<E> implements common.ProtoList<E> {
        private final ArrayList<E> items;
        private boolean modifiable;

        ListField(ArrayList<E> items, boolean modifiable) {
            this.items = items;
            this.modifiable = modifiable;
        }

        private void ensureModifiable() {
            if (!modifiable) {
                throw new UnsupportedOperationException();
            }
        }

        @Override
        public E get(int index) {
            return items.get(index);
        }

        @Override
        public int size() {
            return items.size();
        }

        @Override
        public E set(int index, E element) {
            ensureModifiable();
            return items.set(index, element);
        }

        @Override
        public void add(int index, E element) {
            ensureModifiable();
            items.add(index, element);
            modCount++;
        }

        @Override
        public E remove(int index) {
            ensureModifiable();
            modCount++;
            return items.remove(index);
        }

        @Override
        public void makeImmutable() {
            modifiable = false;
        }

        @Override
        public boolean isModifiable() {
            return modifiable;
        }

        @Override
        public common.ProtoList<E> mutableCopyWithCapacity(int capacity) {
            ArrayList<E> copy = new ArrayList<>(Math.max(capacity, items.size()));
            copy.addAll(items);
            return new ListField<>(copy, true);
        }
    }

    /** The schema of a message as generated code gives it: its default instance, info string and fields. */
    public static final class MessageInfo {
        public final ProtoMessage defaultInstance;
        public final String info;
        public final Object[] objects;

        MessageInfo(ProtoMessage defaultInstance, String info, Object[] objects) {
            this.defaultInstance = defaultInstance;
            this.info = info;
            this.objects = objects;
        }
    }
}
