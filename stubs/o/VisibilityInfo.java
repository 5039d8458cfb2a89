// Stand-in for a Firebase measurement internal (not served), under the name the app carried it as
// (o.VisibilityInfo): a visibility record and the target whose current value it tracks.
package o;

public final class VisibilityInfo {
    public final Target target;

    public VisibilityInfo(Target target) {
        this.target = target;
    }

    /** What the record tracks: null until it holds a value. */
    public interface Target {
        Object getCurrent();
    }
}
