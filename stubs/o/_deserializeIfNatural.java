// Stand-in for a Play services API feature (carried under the name o._deserializeIfNatural): an API call
// (o.CallbackApiCall) answers the features it needs as an array of these.
package o;

public class _deserializeIfNatural {
}
