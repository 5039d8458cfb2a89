// Stand-in for Google Play services' service request (GetServiceRequest, carried under this name) as
// the broker proxy in package o names it: the safe-parcelable request a client sends to the broker.
// Its fields are not rebuilt here (the app's fuller form stands as app.ServiceRequest, left out).
package o;

public class ServiceRequest {
}
