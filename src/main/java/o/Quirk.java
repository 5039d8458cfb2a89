package o;

/**
 * Marks a known camera or device issue that the camera code works around.
 */
public interface Quirk {
}
