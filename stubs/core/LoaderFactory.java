// Stand-in for Glide's ModelLoaderFactory as the app carried it: builds the loader of one model and
// data type.
package core;

public interface LoaderFactory<Model, Data> {
    DataLoader<Model, Data> build(MultiLoaderFactory factories);
}
