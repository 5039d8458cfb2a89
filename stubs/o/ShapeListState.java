// Stand-in for a library's result state holding a list of shape models (carried under this name),
// read by o.PressedStates.ShapeListAccessor. Called members only.
package o;

import java.util.ArrayList;
import java.util.List;

public final class ShapeListState {
    public final List<ShapeModel> shapes = new ArrayList<>();
}
