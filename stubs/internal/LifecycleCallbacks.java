package internal;

/**
 * Stand-in for Play services measurement's activity lifecycle callbacks (outside code, not served):
 * the owner whose service its tasks call.
 */
final class LifecycleCallbacks {
    final MeasurementHost owner;

    LifecycleCallbacks(MeasurementHost owner) {
        this.owner = owner;
    }
}
