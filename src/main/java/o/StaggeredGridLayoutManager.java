package o;

import java.util.ArrayList;
import java.util.List;

/**
 * The set of quirks that apply to one camera.
 */
public class StaggeredGridLayoutManager {
    private final List<suppressLayout> quirks;

    public StaggeredGridLayoutManager(List<suppressLayout> quirks) {
        this.quirks = new ArrayList<>(quirks);
    }
}
