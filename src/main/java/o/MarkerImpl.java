/*
 * Marker implementation with no state or behavior beyond its constructor.
 */
package o;

final class MarkerImpl implements Marker {
    public MarkerImpl() {
    }
}
