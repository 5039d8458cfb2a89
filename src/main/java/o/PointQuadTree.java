/*
 * Point quadtree over latitude and longitude used for range search. Each node stores up to
 * capacity items itself and, once full, splits into four child quadrants that take further items.
 * insert places an item in the first node along its path that both contains it and has room. query
 * visits every node whose bounds intersect the range and collects the items that fall inside it.
 */
package o;

import java.util.ArrayList;
import java.util.List;

public final class PointQuadTree<T extends LocatedItem> {
    private final int capacity;
    private final Bounds bounds;
    private final List<T> items;
    private PointQuadTree<T> northEast;
    private PointQuadTree<T> northWest;
    private PointQuadTree<T> southEast;
    private PointQuadTree<T> southWest;

    PointQuadTree(double maxLat, double minLng, double minLat, double maxLng, int capacity) {
        this.bounds = new Bounds(maxLat, minLng, minLat, maxLng);
        // Presized to capacity because a node never stores more than that many items itself.
        this.items = new ArrayList<>(capacity);
        this.capacity = capacity;
    }

    /**
     * Returns false when the point lies outside this node's bounds, or when none of the children
     * accepts it.
     */
    final boolean insert(T item) {
        if (this.bounds.contains(item.getLatitude(), item.getLongitude())) {
            if (this.items.size() < capacity) {
                this.items.add(item);
                return true;
            }
            // All four children are created together, so checking southWest alone tells whether
            // this node is already split.
            if (this.southWest == null) {
                subdivide();
            }
            // Children are tried in a fixed order, so a point that two children would both accept
            // goes to the first of them.
            if (this.southWest.insert(item)) {
                return true;
            }
            if (this.northWest.insert(item)) {
                return true;
            }
            if (this.southEast.insert(item)) {
                return true;
            }
            if (this.northEast.insert(item)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Recurses into three children but continues the loop on northEast instead of recursing, so
     * that chain uses no extra stack; matches are appended to the caller's list.
     */
    final void query(Bounds range, List<T> found) {
        PointQuadTree<T> curr = this;
        while (curr.bounds.intersects(range)) {
            for (LocatedItem qi : curr.items) {
                if (range.contains(qi.getLatitude(), qi.getLongitude())) {
                    ((List) found).add(qi);
                }
            }
            if (curr.southWest == null) {
                break;
            }
            curr.southWest.query(range, found);
            curr.northWest.query(range, found);
            curr.southEast.query(range, found);
            curr = curr.northEast;
        }
    }

    private void subdivide() {
        // Midpoints of both ranges; for the whole-world bounds 90 to -90 and -180 to 180 this
        // gives midX 0 and midY 0.
        double midX = this.bounds.maxLat - ((this.bounds.maxLat - this.bounds.minLat) / 2.0d);
        double midY = this.bounds.maxLng - ((this.bounds.maxLng - this.bounds.minLng) / 2.0d);
        this.southWest = new PointQuadTree<>(this.bounds.maxLat, this.bounds.minLng, midX, midY, this.capacity);
        this.northWest = new PointQuadTree<>(this.bounds.maxLat, midY, midX, this.bounds.maxLng, this.capacity);
        this.southEast = new PointQuadTree<>(midX, this.bounds.minLng, this.bounds.minLat, midY, this.capacity);
        this.northEast = new PointQuadTree<>(midX, midY, this.bounds.minLat, this.bounds.maxLng, this.capacity);
    }
}
