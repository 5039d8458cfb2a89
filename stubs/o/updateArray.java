// Stand-in for the generated protobuf-lite builder of o._deserializeWithObjectId, under the name the
// app carried it as (o.updateArray): the message makes one on request (dynamicMethod 5); no member is
// called.
package o;

public final class updateArray {
    updateArray(Object unused) {
    }
}
