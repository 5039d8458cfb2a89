// Stand-in for Google Play services' cancel token of a pending result (ICancelToken, carried under this
// name); cleared once the result is applied. No members are called by the project.
package o;

public interface ResultTracker {
}
