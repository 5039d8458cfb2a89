// Stand-in for the Maps SDK's OnStreetViewPanoramaReadyCallback (not served), under the name the app
// carried it as; the app calls none of its members.
package app;

public interface PanoramaCallback {
}
