/*
 * Whole-world index wrapping one point quadtree whose nodes hold four items each; search returns a
 * fresh list of items inside the box given as maxLat, minLng, minLat, maxLng.
 */
package o;

import java.util.ArrayList;
import java.util.List;

public final class QuadTreeIndex<T extends LocatedItem> {
    final int capacity;
    PointQuadTree<T> root;

    QuadTreeIndex() {
        this.capacity = 4;
        this.root = new PointQuadTree<>(90.0d, -180.0d, -90.0d, 180.0d, this.capacity);
    }

    final List<T> search(double maxLat, double minLng, double minLat, double maxLng) {
        List<T> found = new ArrayList<>();
        this.root.query(new Bounds(maxLat, minLng, minLat, maxLng), found);
        return found;
    }
}
