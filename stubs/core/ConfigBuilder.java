// Stand-in for the camera library's configuration builder as the app carried it: gives the writable
// configuration the options are collected in.
package core;

public interface ConfigBuilder<T> {
    WritableConfig getWritableConfig();
}
