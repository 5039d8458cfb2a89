// Stand-in for a Play-services measurement internal (not served), under the name the app carried it
// as (o.ProviderHandle): the handle of a provider whose values the measurement worker loads; the app
// calls none of its members.
package o;

public final class ProviderHandle {
}
