// Stand-in for the embedded vector-animation engine (Lottie-like, carried under these names):
// the model of one layer: its shape contents, and its effect and style (null when it has none).
package app;

import java.util.List;

public class LayerModel {
    public final List<ShapeContentModel> contents;
    public final LayerEffect effect;
    public final LayerStyle style;

    public LayerModel(List<ShapeContentModel> contents, LayerEffect effect, LayerStyle style) {
        this.contents = contents;
        this.effect = effect;
        this.style = style;
    }
}
