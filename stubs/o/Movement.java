// Stand-in for a library's movement (how far and which way something moved), under the name the app
// carried it as; o.FloatVisibilityResolver reads it. Called members only.
package o;

public interface Movement {
    float getDistance();

    /** Negative for one way, zero or positive for the other. */
    float getDirection();
}
