// Stand-in for the camera library's listener of a new pending request (carried under this name): it is
// told of each request before a request holder keeps it (o.PendingRequestHandler).
package o;

public interface RequestListener {
    void onRequest(PendingRequest request);
}
