// Stand-in for protobuf's ListFieldSchema (the protobuf runtime the app carried under other names; not
// served): how a message's repeated field, found at an offset in the message, is frozen and merged.
package o;

import app.AccessMarker;

abstract class ListFieldAccessor {
    ListFieldAccessor(AccessMarker marker) {
    }

    /** Makes the list at the offset of the message read-only. */
    abstract void makeImmutableListAt(Object message, long offset);

    /** Appends the list at the offset of the other message to the one of the message. */
    abstract void mergeListsAt(Object message, Object other, long offset);
}
