// Stand-in for the camera library's mutable options bundle as the app carried it: a new, empty bundle.
package core;

public final class WritableConfigBundle implements WritableConfig {
    private WritableConfigBundle() {
    }

    public static WritableConfigBundle create() {
        return new WritableConfigBundle();
    }
}
