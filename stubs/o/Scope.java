// Stand-in for the layout solver's variable (carried under this name), which o.PoolHolder pools and
// indexes. Member-less: no caller reads one.
package o;

public final class Scope {
}
