package o;

/**
 * The models that bound option layouts show.
 */
public final class ScreenModels {
    private ScreenModels() {
    }

    /** The model of a layout with two options. */
    public interface Model {
    }
}
