package o;

/**
 * The model a dialog shows; its buttons hand it back to the dialog's host (o.DialogClickListener).
 */
public interface DialogModel {
}
