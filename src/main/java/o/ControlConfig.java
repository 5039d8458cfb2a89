package o;

/**
 * The configuration of a camera's control.
 */
public class ControlConfig {
}
