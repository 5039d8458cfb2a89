// Stand-in for a pager indicator library's adapter of a pager, under the name the app carried it as:
// the listener of its data set that o.DataSetObserverWrapper tells of changes. Called members only.
package o;

public abstract class PagerAdapterBase {
    /** Told when the pager's data set changes. */
    public interface DataSetListener {
        void onDataChanged();
    }
}
