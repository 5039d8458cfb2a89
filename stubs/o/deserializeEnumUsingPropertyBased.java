// Stand-in for a generated protobuf-lite message that o._deserializeUsingProperties holds in a field, under the
// name the app carried it as (o.deserializeEnumUsingPropertyBased); no member of it is called.
package o;

public interface deserializeEnumUsingPropertyBased {
}
