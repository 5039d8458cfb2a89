// Stand-in for the embedded vector-animation engine (Lottie-like, carried under these names):
// a path of content names that value callbacks are resolved against.
package app;

public class KeyPath {
}
