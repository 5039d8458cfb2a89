// Stand-in for the Maps SDK's binder callback that hands a ready map from the map delegate on to the
// app's o.MapReadyListener (the o.MapFragmentDelegateWrapper it was asked through is kept).
package o;

final class MapReadyCallbackAdapter extends MapReadyCallbackStub {
    private final MapFragmentDelegateWrapper wrapper;
    private final MapReadyListener listener;

    MapReadyCallbackAdapter(MapFragmentDelegateWrapper wrapper, MapReadyListener listener) {
        this.wrapper = wrapper;
        this.listener = listener;
    }

    @Override
    public void onMapReady(GoogleMapDelegate map) {
        listener.onMapReady(map);
    }
}
