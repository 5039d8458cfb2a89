// Stand-in for a CameraX device quirk, under the name the app carried it as (see QuirkRegistry).
package o;

public final class MergedDataBinderMapper implements Quirk {
}
