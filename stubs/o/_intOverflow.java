// Stand-in for Guava's Supplier, under the name the app carried it as (o._intOverflow): one method
// that answers a value (o.MemoizedSupplier wraps and implements it).
package o;

public interface _intOverflow {
    Object RemoteActionCompatParcelizer();
}
