package common;

public final class TypeMarkers {

    /**
     * Carries only a type parameter and declares no members.
     */
    public interface Marker<T> {
    }
}
