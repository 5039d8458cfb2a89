package o;

/**
 * Stand-in for CameraX's use-case configuration (androidx.camera is not served), under the name the
 * camera code in o uses. The files built so far only keep and hand on values of this type.
 */
public interface UseCaseSettings<T> {
    /** The image format the use case takes in (the resolution selector asks it). */
    int getInputFormat();
}
