// Stand-in for a Play services request object that o.ReferenceForwarder hands to the remote service;
// member-less: no caller reads one. No Play services run here.
package o;

public final class ReferenceRequest {
}
