// Stand-in for protobuf's LazyStringList (the protobuf runtime the app carried under other names; not
// served): a list of a repeated string field that can give a read-only view of itself.
package o;

import java.util.List;

interface LazyList extends List<Object> {
    /** A read-only view of this list. */
    LazyList getUnmodifiableView();
}
