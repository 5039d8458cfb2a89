// Stand-in for the camera library's pipeline edge as the app carried it: a link that carries items of T
// (only handed on and compared).
package core;

public interface Edge<T> {
}
