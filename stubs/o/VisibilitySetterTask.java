// Stand-in for a library's visibility task (not served), under the name the app carried it as
// (o.VisibilitySetterTask): the task of a host (outer) that sets a view's visibility.
package o;

public class VisibilitySetterTask {
    public final VisibilityHost outer;

    public VisibilitySetterTask(VisibilityHost outer) {
        this.outer = outer;
    }
}
