package o;

/**
 * One capture request sent to the camera.
 */
public class ControlRequest {
}
