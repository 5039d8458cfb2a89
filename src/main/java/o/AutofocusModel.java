package o;

/**
 * The autofocus value a o.MiddleOutStrategy binds through setAutofocus.
 */
public final class AutofocusModel {
}
