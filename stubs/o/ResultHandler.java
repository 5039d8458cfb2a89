// Stand-in for a Play services binder callback stub, under the name the app carried it as
// (o.ResultHandler): the service answers a call through onResult (o.AnnotationsCallback extends it).
package o;

public abstract class ResultHandler {
    protected ResultHandler() {
    }

    public abstract void onResult(AnnotationsResult result);
}
