// Stand-in for the embedded vector-animation engine (Lottie-like, carried under these names):
// an animatable colour value (a fill's colour); nothing is animated here.
package app;

public class ColorAnimation {
}
