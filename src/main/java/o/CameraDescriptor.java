package o;

/**
 * What the camera code knows of one camera when it chooses among them.
 */
public interface CameraDescriptor {
    int getLensFacing();
}
