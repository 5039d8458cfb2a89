// Stand-in for the request value a Play services remote call hands to its service, under the name
// the app carried it as (o.PropertySetter); no member of it is called.
package o;

public interface PropertySetter {
}
