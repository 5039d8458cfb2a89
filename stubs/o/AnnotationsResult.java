// Stand-in for the raw answer of a Play services call, under the name the app carried it as
// (o.AnnotationsResult): handed to o.ResultHandler.onResult and wrapped in o.POJOPropertyBuilder;
// no member is read.
package o;

public class AnnotationsResult {
    public AnnotationsResult() {
    }
}
