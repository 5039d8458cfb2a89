/*
 * Checks QuadTreeIndex's box search by inserting items straight into its root and then searching
 * latitude–longitude boxes. Branch is a minimal LocatedItem that holds a fixed latitude and
 * longitude.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

public class QuadTreeIndexTest {

    private static final class Branch implements LocatedItem {
        final double latitude;
        final double longitude;

        Branch(double latitude, double longitude) {
            this.latitude = latitude;
            this.longitude = longitude;
        }

        @Override
        public double getLatitude() {
            return latitude;
        }

        @Override
        public double getLongitude() {
            return longitude;
        }
    }

    @Test
    public void searchFindsOnlyTheItemsInsideTheBoxAfterNodesSplit() {
        QuadTreeIndex<Branch> index = new QuadTreeIndex<>();
        Branch belgrade = new Branch(44.81, 20.46);
        Branch noviSad = new Branch(45.26, 19.83);
        Branch zagreb = new Branch(45.81, 15.98);
        // More items than one node holds, so the root has to split.
        for (int i = 0; i < 6; i++) {
            // Latitudes -33 to -38, all at longitude 151, so all six fall inside the second search
            // box.
            index.root.insert(new Branch(-33.0 - i, 151.0));
        }
        index.root.insert(belgrade);
        index.root.insert(noviSad);
        index.root.insert(zagreb);

        // The box is given as north 46, west 19, south 44, east 21. Belgrade (44.81, 20.46) and
        // Novi Sad (45.26, 19.83) lie inside it, while Zagreb's longitude of 15.98 lies west of
        // it.
        List<Branch> found = index.search(46.0, 19.0, 44.0, 21.0);

        assertEquals(2, found.size());
        assertTrue(found.contains(belgrade));
        assertTrue(found.contains(noviSad));
        assertEquals(6, index.search(-30.0, 150.0, -40.0, 152.0).size());
    }

    @Test
    public void anItemOutsideTheGlobeIsRefused() {
        QuadTreeIndex<Branch> index = new QuadTreeIndex<>();

        // A latitude of 91 is beyond the 90 degree limit, so insert returns false.
        assertTrue(!index.root.insert(new Branch(91.0, 0.0)));
        // A search over the whole globe finds nothing, showing that the refused item was not
        // stored.
        assertTrue(index.search(90.0, -180.0, -90.0, 180.0).isEmpty());
    }
}
