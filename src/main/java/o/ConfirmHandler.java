package o;

/** Receives the confirm button of a dialog (through ConfirmClickListener). */
public interface ConfirmHandler {
    void onConfirm();

    static void confirm(ConfirmHandler handler) {
        handler.onConfirm();
    }
}
