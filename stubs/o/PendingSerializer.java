// Stand-in for a Play-services measurement internal (not served), under the name the app carried it
// as (o.PendingSerializer): a piece of work waiting for its owner; the app calls none of its members.
package o;

public final class PendingSerializer {
}
