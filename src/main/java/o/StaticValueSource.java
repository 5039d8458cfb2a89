package o;

/**
 * Gives the same stored object for every frame and ignores the frame details.
 */
public final class StaticValueSource
        implements ValueSource {
    private Object value;

    public StaticValueSource(Object value) {
        this.value = value;
    }

    @Override
    public Object create(FrameInfo frameInfo) {
        return this.value;
    }
}
