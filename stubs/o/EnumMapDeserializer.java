// Stand-in for the generated protobuf-lite builder of o._deserializeUsingProperties, under the name
// the app carried it as (o.EnumMapDeserializer): the message makes one on request (dynamicMethod 5,
// through createBuilder()); no member is called.
package o;

public final class EnumMapDeserializer {
    EnumMapDeserializer(Object unused) {
    }
}
