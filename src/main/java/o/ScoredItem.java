package o;

/**
 * An item that a Scorer scores.
 */
public interface ScoredItem {
}
