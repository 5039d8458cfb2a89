// Stand-in for the remote service interface of a Play services API, under the name the app carried
// it as (o.SetterTarget): it is handed the setter that o.AnySetterApplier carries.
package o;

public interface SetterTarget {
    void apply(PropertySetter setter);
}
