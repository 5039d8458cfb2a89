/*
 * Holder whose final field keeps the StaggeredGridLayoutManager passed to its constructor.
 */
package o;

public final class LayoutManagerHolder {
    public final StaggeredGridLayoutManager staggeredGridLayoutManager;

    public LayoutManagerHolder(StaggeredGridLayoutManager staggeredGridLayoutManager2) {
        this.staggeredGridLayoutManager = staggeredGridLayoutManager2;
    }
}
