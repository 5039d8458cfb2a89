package o;

import static java.lang.Math.cos;
import static java.lang.Math.pow;
import static java.lang.Math.sin;

/**
 * One dimension of a physical spring that obeys the linear second order ODE: F_spring = -kx.
 * Given the final position, the starting position and the starting velocity, it gives the exact
 * position and velocity at any time t.
 *
 * <p>The solution is a piece-wise function that depends on the damping ratio z. In the solution
 * below, wn is the natural frequency and wd the damped frequency.
 *
 * <ul>
 * <li> z > 1 (Overdamped): x(t) = C1*exp(gammaMinus*t) + C2*exp(gammaPlus*t)
 * <li> z = 1 (Critically Damped): x(t) = (C1 + C2*t)*exp(-wn*t)
 * <li> z < 1 (Underdamped): x(t) = [C1*cos(wd*t) + C2*sin(wd*t)] * exp(-z*wn*t)
 * </ul>
 *
 * <p>The underdamped constants are only set up for 0 <= z < 1.
 */
public final class SpringMotion {

    /////////////////////
    // Constants setup //
    /////////////////////

    // Double.MAX_VALUE marks the final position as not set.
    double finalPosition = Double.MAX_VALUE;

    /**
     * Set only when dampingRatio > 1 and used only by the overdamped branch; both roots are
     * negative, so both terms decay.
     */
    private double gammaPlus;
    private double gammaMinus;
    /**
     * Set only when 0 <= dampingRatio < 1. For example, z = 0.5 and wn = sqrt(1500) ≈ 38.73 give
     * wd ≈ 38.73 * 0.866 ≈ 33.54.
     */
    private double dampedFrequency;

    // Default natural frequency, the square root of the default stiffness.
    private double naturalFrequency = Math.sqrt(1500);
    /**
     * The constants are recomputed only while initialized is false, and only setStiffness clears
     * it.
     */
    public double dampingRatio = DAMPING_RATIO_MEDIUM_BOUNCY;

    // Boolean to indicate whether the constants have been set up for the current configuration.
    public boolean initialized = false;

    double lastPosition;
    double lastVelocity;

    /**
     * One instance is reused, so every calculateState call overwrites and returns this same
     * object.
     */
    private final PhysicsAnimation.MassState state = new PhysicsAnimation.MassState();

    /**
     * Default damping ratio. Below 1 the spring oscillates around the final position with
     * decaying amplitude; at 1 or above it does not oscillate.
     */
    static final float DAMPING_RATIO_MEDIUM_BOUNCY = 0.5f;

    /**
     * Creates a spring whose final position is not set yet.
     */
    public SpringMotion() {
    }

    /**
     * Creates a spring with the given final position.
     *
     * @param finalPosition the position the spring comes to rest at.
     */
    public SpringMotion(float finalPosition) {
        this.finalPosition = finalPosition;
    }

    /**
     * Sets the stiffness constant of a spring animation.
     */
    public SpringMotion setStiffness(float stiffness) {
        // Zero would give a natural frequency of 0 and a negative value would make sqrt return
        // NaN. For example, 1500 gives wn ≈ 38.73.
        if (stiffness <= 0) {
            throw new IllegalArgumentException("Spring stiffness constant must be positive.");
        }
        naturalFrequency = Math.sqrt(stiffness);
        // Mark as requiring re-initialization.
        initialized = false;
        return this;
    }

    private void computeConstants() {
        // Constants have not been setup
        if (!initialized) {
            // Double.MAX_VALUE is the "not set" sentinel, so a spring can never actually rest at
            // that value.
            if (finalPosition == Double.MAX_VALUE) {
                throw new IllegalStateException("Error: Final position of the spring must be set"
                        + " before the animation starts");
            }
            // Example: z = 2 and wn = 10 give sqrt(3) ≈ 1.732, gammaPlus ≈ -2.68 and gammaMinus ≈
            // -37.32.
            if (dampingRatio > 1) {
                // Overdamped
                gammaPlus =
                        -dampingRatio * naturalFrequency
                                + naturalFrequency * Math.sqrt(dampingRatio * dampingRatio - 1);
                gammaMinus =
                        -dampingRatio * naturalFrequency
                                - naturalFrequency * Math.sqrt(dampingRatio * dampingRatio - 1);
            } else if (dampingRatio >= 0 && dampingRatio < 1) {
                // Underdamped
                dampedFrequency =
                        naturalFrequency * Math.sqrt(1 - dampingRatio * dampingRatio);

            }
            // Critically damped and negative damping ratios need no extra constants here.
            initialized = true;
        }
    }

    final PhysicsAnimation.MassState calculateState(
            double lastPosition, double lastVelocity, long timeElapsed) {
        computeConstants();

        // timeElapsed is in milliseconds, so 16 ms becomes 0.016 s.
        double deltaT = timeElapsed / 1000D;
        // The solution is taken relative to the rest point, so it decays towards 0 and
        // finalPosition is added back at the end.
        double pos = lastPosition - finalPosition;
        double oscillation = 0;
        double velocity = 0;
        if (dampingRatio > 1) {
            // Overdamped.
            double coeffA = pos - (gammaMinus * pos - lastVelocity) / (gammaMinus - gammaPlus);
            double coeffB = (gammaMinus * pos - lastVelocity) / (gammaMinus - gammaPlus);
            oscillation =
                    coeffA * Math.pow(Math.E, gammaMinus * deltaT)
                            + coeffB * Math.pow(Math.E, gammaPlus * deltaT);
            velocity =
                    coeffA * gammaMinus * Math.pow(Math.E, gammaMinus * deltaT)
                            + coeffB * gammaPlus * Math.pow(Math.E, gammaPlus * deltaT);
        } else if (dampingRatio == 1) {
            // Critically damped.
            double coeffA = pos;
            // Gives v(0) = -wn*pos + coeffB = lastVelocity.
            double coeffB = lastVelocity + naturalFrequency * pos;
            oscillation = (coeffA + coeffB * deltaT) * Math.pow(Math.E, -naturalFrequency * deltaT);
            velocity =
                    -pow(Math.E, -naturalFrequency * deltaT) * (coeffA + coeffB * deltaT)
                            * naturalFrequency
                            + coeffB * pow(Math.E, -naturalFrequency * deltaT);
        } else {
            // Underdamped.
            double coeffA = pos;
            // Gives v(0) = -z*wn*pos + coeffB*wd = lastVelocity.
            double coeffB = 1 / dampedFrequency * (dampingRatio * naturalFrequency * pos + lastVelocity);
            oscillation =
                    pow(Math.E, -dampingRatio * naturalFrequency * deltaT)
                            * (coeffA * cos(dampedFrequency * deltaT)
                            + coeffB * sin(dampedFrequency * deltaT));
            velocity =
                    -naturalFrequency * oscillation * dampingRatio
                            + pow(Math.E, -dampingRatio * naturalFrequency * deltaT)
                            * (-coeffA * dampedFrequency * sin(dampedFrequency * deltaT)
                            + coeffB * dampedFrequency * cos(dampedFrequency * deltaT));
        }
        // The result is narrowed to float only here, after the whole calculation runs in double.
        state.value = (float) (oscillation + finalPosition);
        state.velocity = (float) velocity;
        return state;
    }
}
