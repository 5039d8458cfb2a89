package o;

/** A dialog of reports whose clear button (ReportClearListener) clears them all. */
public interface ReportDialog {
    void clearAll();

    static void clearAll(ReportDialog dialog) {
        dialog.clearAll();
    }
}
