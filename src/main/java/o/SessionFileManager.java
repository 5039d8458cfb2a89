package o;

/**
 * Keeps how the session's files are to be handled; the buttons of its dialog
 * (o.FileClickListener) apply the choice they were made with.
 */
public final class SessionFileManager {
    private Mode mode;

    static void applyChoice(SessionFileManager manager, Mode mode) {
        manager.mode = mode;
    }

    /** One way of handling the session's files, as a dialog offers it. */
    public interface Mode {
    }
}
