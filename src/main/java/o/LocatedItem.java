package o;

/**
 * An item with a position, as the point index stores it.
 */
public interface LocatedItem {
    double getLatitude();

    double getLongitude();
}
