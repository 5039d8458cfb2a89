// Stand-in for a scope of the measurement SDK's script engine, under the name the app carried it as
// (o.ComparisonContext): the scope in which a sort's compare function is evaluated.
package o;

public final class ComparisonContext {
}
