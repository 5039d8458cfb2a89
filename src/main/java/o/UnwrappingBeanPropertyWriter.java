package o;

/**
 * Thrown by a task's getResult when the task failed; the cause is the task's exception.
 */
public final class UnwrappingBeanPropertyWriter extends RuntimeException {
    public UnwrappingBeanPropertyWriter(Throwable cause) {
        super(cause);
    }
}
