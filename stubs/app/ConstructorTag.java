// Stand-in for the tag type that protobuf-lite generated code passes to a builder's package-private
// constructor (under the name the app carried it as); it carries nothing.
package app;

public final class ConstructorTag {
    private ConstructorTag() {
    }
}
