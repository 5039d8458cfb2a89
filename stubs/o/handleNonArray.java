// Stand-in for a generated protobuf-lite message that o._deserializeWithObjectId holds in a field, under the
// name the app carried it as (o.handleNonArray); no member of it is called.
package o;

public interface handleNonArray {
}
