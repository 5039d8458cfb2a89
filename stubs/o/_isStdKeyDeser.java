// Stand-in for the generated protobuf-lite builder of a creator entry (o._deserializeUsingCreator),
// under the name the app carried it as (o._isStdKeyDeser): it builds the entry.
package o;

public interface _isStdKeyDeser {
    Object addOnMultiWindowModeChangedListener();
}
