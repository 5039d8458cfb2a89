package core;

/** Stand-in for the marker that the protobuf library's small sorted map takes in its constructor. */
final class ArraySortedMapMarker {
}
