package o;

/**
 * The item a form-field binding (o.parseOs) is bound to; each binding decides what it reads of it.
 */
public interface shouldReturnCodeWithoutPrefix {
}
