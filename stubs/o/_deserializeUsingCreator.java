// Stand-in for the generated protobuf-lite message of one creator entry, under the name the app
// carried it as (o._deserializeUsingCreator): the element type of o._readAndBindStringKeyMap's
// repeated field; no member of it is called.
package o;

public interface _deserializeUsingCreator {
}
