package o;

/**
 * Computes a float score for an item within a given scoring context.
 */
public interface Scorer {
    float score(ScoredItem scoredItem, ScoringContext scoringContext);
}
