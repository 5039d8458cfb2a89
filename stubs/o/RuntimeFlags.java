// Stand-in for the static flag holder that carried library code reads before it runs, under the
// name the app carried it as (o.RuntimeFlags): the Play services remote calls (o.AnySetterApplier,
// o._refinePropertyInclusion) read its int value and use it for nothing; nothing sets it here.
package o;

public final class RuntimeFlags {
    public static int current;

    private RuntimeFlags() {
    }
}
