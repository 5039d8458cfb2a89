// Stand-in for Glide's MultiModelLoaderFactory as the app carried it: the registry that loader
// factories are built from (the loaders here need nothing from it).
package core;

public final class MultiLoaderFactory {
}
