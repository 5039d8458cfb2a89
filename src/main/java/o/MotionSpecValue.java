package o;

/**
 * One value of a motion spec.
 */
public class MotionSpecValue {
}
