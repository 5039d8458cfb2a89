// Stand-in for a Play services marker type, under the name the app carried it as (o.ProviderMarker):
// only named as a parameter type by o.NullValueProvider, which does not read it.
package o;

public final class ProviderMarker {
}
