// Stand-in for the camera library's pair of a future's completer and the value it waits to hand on
// (carried under this name). Called members only.
package o;

final class ValuePair<C, V> {
    final C completer;
    final V value;

    ValuePair(C completer, V value) {
        this.completer = completer;
        this.value = value;
    }
}
