package common;

/** Stand-in for the marker type of protobuf's synthetic constructors (the protobuf runtime is not in the build). */
public final class ConstructorMarker {
    private ConstructorMarker() {
    }
}
