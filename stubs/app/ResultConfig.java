package app;

/**
 * Stand-in for the scanning SDK's result configuration (outside code, not served), carried under this
 * name: only its settings are named.
 */
public final class ResultConfig {
    private ResultConfig() {
    }

    /** The settings results are made with; only handed on. */
    public interface Settings {
    }
}
