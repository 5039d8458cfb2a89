package o;

/**
 * The context in which a Scorer scores an item.
 */
public interface ScoringContext {
}
