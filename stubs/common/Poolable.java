// Stand-in for Glide's bitmap-pool key (bitmap_recycle.Poolable; package-private in the served Glide),
// under the name package common carried it as: a key that goes back to its pool when done with.
package common;

public interface Poolable {
    void recycle();
}
