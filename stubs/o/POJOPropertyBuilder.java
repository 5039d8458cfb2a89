// Stand-in for the response wrapper of a Play services API, under the name the app carried it as
// (o.POJOPropertyBuilder): the task's result, holding the raw answer it was built from.
package o;

public class POJOPropertyBuilder {
    public final AnnotationsResult result;

    public POJOPropertyBuilder(AnnotationsResult result) {
        this.result = result;
    }
}
