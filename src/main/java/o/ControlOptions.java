package o;

/**
 * Options added to the camera's capture requests.
 */
public final class ControlOptions {
    private ControlOptions() {
    }

    /**
     * Collects the options of a capture request.
     */
    public static final class Builder {
    }
}
