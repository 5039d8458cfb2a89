// Stand-in for a Play-services measurement internal (not served), under the name the app carried it
// as (o.VisibilityCheck): the type of one SDK service (o.FieldVisibility) that an EnvironmentProvider
// hands out; the app calls none of its members.
package o;

public interface VisibilityCheck {
}
