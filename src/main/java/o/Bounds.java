package o;

/**
 * A latitude/longitude box of the point index, given as maxLat, minLng, minLat, maxLng. Edges are
 * inclusive.
 */
final class Bounds {
    final double maxLat;
    final double minLng;
    final double minLat;
    final double maxLng;

    Bounds(double maxLat, double minLng, double minLat, double maxLng) {
        this.maxLat = maxLat;
        this.minLng = minLng;
        this.minLat = minLat;
        this.maxLng = maxLng;
    }

    final boolean contains(double latitude, double longitude) {
        return minLat <= latitude && latitude <= maxLat && minLng <= longitude && longitude <= maxLng;
    }

    final boolean intersects(Bounds other) {
        return other.minLat <= maxLat && minLat <= other.maxLat && other.minLng <= maxLng && minLng <= other.maxLng;
    }
}
