package o;

/**
 * The states that bound one- and two-option layouts show.
 */
public final class ScreenStates {
    private ScreenStates() {
    }

    /** The state of a layout with one button. */
    public interface SingleState {
    }

    /** The state of a layout with two options. */
    public interface DualState {
    }
}
