// Stand-in for protobuf's Internal.ProtobufList (the protobuf runtime the app carried under other names;
// not served): the list of a repeated field, modifiable until its message is frozen.
package o;

import java.util.List;

interface ModifiableList<E> extends List<E> {
    boolean isModifiable();

    /** Freezes the list: later changes throw. */
    void makeImmutable();

    /** A modifiable copy of the list with room for the capacity given. */
    ModifiableList<E> mutableCopyWithCapacity(int capacity);
}
