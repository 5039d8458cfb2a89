// Stand-in for one of the answers of Play services' tap-and-pay service (carried under the name o.serializeContentsUsing):
// its callbacks (o._emptyAnnotationMaps, o.couldSerialize) are handed one with a status; none of its
// members is used here.
package o;

public class serializeContentsUsing {
}
