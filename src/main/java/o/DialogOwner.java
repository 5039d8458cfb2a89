package o;

/** Owner of a dialog that is told when the dialog's button is clicked (DialogOwnerClickListener). */
public interface DialogOwner {
    void onDialogClick();

    static void onDialogClick(DialogOwner owner) {
        owner.onDialogClick();
    }
}
