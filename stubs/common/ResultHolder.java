// Stand-in for Play services' TaskCompletionSource, under the name the app carried it as: the holder
// that a call's result goes into. Its callers only hand it on. No Play services run here.
package common;

public final class ResultHolder {
}
