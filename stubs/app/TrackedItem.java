// Stand-in for Glide's Target as its target tracker sees it, under the name the app carried it as:
// an item told when its owner starts, stops and is destroyed.
package app;

public interface TrackedItem<R> extends StateListener {
}
