// Stand-in for a Firebase measurement flag group, under the name the app carried it as (see
// ValueOverridesHolder).
package o;

public final class ValueOverrides {
    ValueOverrides() {
    }
}
