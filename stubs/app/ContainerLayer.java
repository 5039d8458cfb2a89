// Stand-in for the embedded vector-animation engine (Lottie-like, carried under these names):
// the layer that holds a composition's other layers (its precomposition).
package app;

public abstract class ContainerLayer extends RenderLayer {
    protected ContainerLayer(AnimationHost host, LayerModel layerModel) {
        super(host, layerModel);
    }
}
