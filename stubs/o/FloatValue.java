// Stand-in for a Play-services measurement internal (not served), under the name the app carried it
// as (o.FloatValue): one of the SDK services an o.ContextHolder hands out; the app calls none of its
// members.
package o;

public final class FloatValue {
}
