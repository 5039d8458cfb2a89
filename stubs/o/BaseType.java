// Stand-in for a Play-services measurement internal (not served), under the name the app carried it
// as (o.BaseType): one of the SDK services an EnvironmentProvider hands out; the app calls none of its members.
package o;

public final class BaseType {
}
