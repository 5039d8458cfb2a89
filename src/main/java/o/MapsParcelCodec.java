package o;

/**
 * Parcel helpers of the maps binder proxies. A proxy reads initMarker before it writes a request,
 * which makes sure this class is loaded first.
 */
final class MapsParcelCodec {
    static final int initMarker = 0;

    private MapsParcelCodec() {
    }
}
