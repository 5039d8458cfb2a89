package o;

/**
 * A rule that tells devices apart.
 */
public interface DeviceRule {
}
