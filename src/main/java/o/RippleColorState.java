/*
 * Style state that also keeps a mutable list of shape models, starting empty.
 */
package o;

import java.util.ArrayList;
import java.util.List;

final class RippleColorState extends StyleState {
    List<ShapeModel> models = new ArrayList<>();
}
