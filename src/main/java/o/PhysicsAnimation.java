package o;

/**
 * Physics-based animation values.
 */
public final class PhysicsAnimation {
    private PhysicsAnimation() {
    }

    /**
     * Position and velocity of a mass at one moment of a spring animation.
     */
    public static final class MassState {
        public float value;
        public float velocity;
    }
}
