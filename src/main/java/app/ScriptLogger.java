package app;

import java.util.List;

/**
 * Takes the messages that scripts log: the level, the message, the extra strings given with it and
 * the two flags of the function that logs.
 */
public interface ScriptLogger {
    void log(int level, String message, List extras, boolean primaryFlag, boolean secondaryFlag);
}
