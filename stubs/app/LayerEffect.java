// Stand-in for the embedded vector-animation engine (Lottie-like, carried under these names):
// an effect of a layer (a blur); none is drawn here.
package app;

public class LayerEffect {
}
