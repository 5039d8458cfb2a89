package internal;

public interface Bootstrap {
    // Evaluated once when the interface is initialized.
    boolean loaded = load();

    /**
     * Always returns true, so loaded is true once the interface initializes.
     */
    static boolean load() {
        new Bootstrap() {};
        return true;
    }
}
