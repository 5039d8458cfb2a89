// Stand-in for the Maps SDK's binder that carries a panorama-ready callback to the remote panorama
// fragment delegate (IOnStreetViewPanoramaReadyCallback; not served): it keeps the lifecycle wrapper and
// the callback it was made for.
package app;

final class PanoramaCallbackWrapper extends BaseBinderStub implements o.PanoramaReadyListener {
    final LifecycleWrapper owner;
    final PanoramaCallback callback;

    PanoramaCallbackWrapper(LifecycleWrapper owner, PanoramaCallback callback) {
        super("com.google.android.gms.maps.internal.IOnStreetViewPanoramaReadyCallback");
        this.owner = owner;
        this.callback = callback;
    }
}
