// Stand-in for the embedded vector-animation engine (Lottie-like, carried under these names):
// a named group of shape content models, hidden or shown.
package app;

import java.util.List;

public class ShapeGroupModel {
    public final String name;
    public final List<ShapeContentModel> items;
    public final boolean hidden;

    public ShapeGroupModel(String name, List<ShapeContentModel> items, boolean hidden) {
        this.name = name;
        this.items = items;
        this.hidden = hidden;
    }
}
