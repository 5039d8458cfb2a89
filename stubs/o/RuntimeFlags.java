// Stand-in for the feature level a Play services remote call reads before it runs, under the name
// the app carried it as (o.RuntimeFlags): the platform's API level.
package o;

public final class RuntimeFlags {
    public static final int current = android.os.Build.VERSION.SDK_INT;

    private RuntimeFlags() {
    }
}
