package common;

/**
 * Stand-in for protobuf's schema of a message's list fields: how the list at a field offset of a message is
 * made immutable and how two messages' lists at one offset are merged.
 */
abstract class ListFieldSchema {
    ListFieldSchema(ConstructorMarker marker) {
    }

    abstract void makeImmutableListAt(Object message, long offset);

    abstract void mergeListsAt(Object target, Object source, long offset);
}
