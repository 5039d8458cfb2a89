package app;

/**
 * A log dialog; any button click reaches onClick.
 */
public interface LogDialog {
    void onClick();

    static void handleClick(LogDialog log) {
        log.onClick();
    }
}
