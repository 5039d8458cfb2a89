// Stand-in for a CameraX internal (under the name o.getFieldVisibility carried it as); only its task
// type is used: a piece of work run by calling write().
package o;

public final class _equals {
    private _equals() {
    }

    /** A task run once by calling write(). */
    public interface read {
        void write();
    }
}
