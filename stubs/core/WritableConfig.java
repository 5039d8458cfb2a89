// Stand-in for the camera library's mutable configuration as the app carried it (only handed on).
package core;

public interface WritableConfig {
}
