/*
 * IllegalStateException that carries a numeric error code along with its message.
 */
package o;

public class ObjectIdStateException extends IllegalStateException {
    private final int errorCode;

    public ObjectIdStateException(int i, String str) {
        super(str);
        this.errorCode = i;
    }
}
