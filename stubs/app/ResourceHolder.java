// Stand-in for the image loader's holder of a loaded resource, carried under another name.
package app;

public interface ResourceHolder<T> {
    T get();
}
