// Stand-in for a library type that o.RequestHolder names (declared nowhere in the tree), under the name
// the app carried it as (o.RequestTarget): the target of a pending request, with the receiver that a
// request holder keeps beside the request. No member of either is called.
package o;

public interface RequestTarget {
    interface Receiver {
    }
}
