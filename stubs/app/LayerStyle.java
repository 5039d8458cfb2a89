// Stand-in for the embedded vector-animation engine (Lottie-like, carried under these names):
// a style of a layer (a drop shadow); none is drawn here.
package app;

public class LayerStyle {
}
