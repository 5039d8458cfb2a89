package o;

/**
 * The name of the property a playback state reports on.
 */
public final class PropertyName {
    public final String name;

    public PropertyName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
