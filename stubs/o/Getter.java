// Stand-in for the layout solver's row of its equation system (carried under this name), which
// o.PoolHolder pools. Member-less: no caller reads one.
package o;

public final class Getter {
}
