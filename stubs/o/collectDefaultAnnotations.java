// Stand-in for the remote service interface of a Play services API, under the name the app carried
// it as (o.collectDefaultAnnotations): it is handed the callback that o._refinePropertyInclusion
// makes.
package o;

public interface collectDefaultAnnotations {
    void execute(StringArraySerializer callback);
}
