// Stand-in for Play services' remote call type (carried under the name o.PairCallback): told a pair of
// values, the client and the task's completion, as o.ArrayDelegateCreator is.
package o;

public interface PairCallback {
    void accept(Object first, Object second);
}
