// Stand-in for a CameraX device quirk about output sizes (not served; no camera device runs here), under
// the name the app carried it as (o.SizeQuirk): a device has it when its quirk registry holds it.
package o;

public final class SizeQuirk {
}
