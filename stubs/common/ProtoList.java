package common;

import java.util.List;

/**
 * Stand-in for protobuf's list of a repeated field (Internal.ProtobufList): a list that can be made
 * immutable, and copied into a mutable one with room to grow.
 */
public interface ProtoList<E> extends List<E> {
    void makeImmutable();

    boolean isModifiable();

    ProtoList<E> mutableCopyWithCapacity(int capacity);
}
