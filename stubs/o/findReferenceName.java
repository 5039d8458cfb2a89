// Stand-in for Play services' tap-and-pay client (carried under the name o.findReferenceName): the client
// a callback of it (o.couldDeserialize) is made for; none of its members is used here.
package o;

public class findReferenceName {
}
