// Stand-in for the marker type that protobuf-lite's compiled code passes to its synthetic
// constructors, under the name the app carried it as. It has no members.
package o;

final class SyntheticMarker {
    private SyntheticMarker() {
    }
}
