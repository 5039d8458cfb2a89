package o;

/**
 * One distance requirement, which a DistanceMatcher pairs against another.
 */
public interface DistanceSpec {
    boolean accepts(DistanceSpec other);
}
