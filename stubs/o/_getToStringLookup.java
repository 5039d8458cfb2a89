// Stand-in for the generated protobuf-lite builder of o._enumClass, under the name the app carried it
// as (o._getToStringLookup): o._enumClass makes one on request (dynamicMethod 5); no member is called.
package o;

public final class _getToStringLookup {
    _getToStringLookup(Object unused) {
    }
}
