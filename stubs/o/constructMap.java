// Stand-in for the tag that marks a generated protobuf-lite builder's package constructor, under
// the name the app carried it as (o.constructMap); it carries nothing.
package o;

public final class constructMap {
    private constructMap() {
    }
}
