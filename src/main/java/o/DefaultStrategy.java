package o;

/**
 * The strategy o.StrategyHolder starts with. It keeps the strategy given at construction (null
 * when there is none) as the one it falls back to.
 */
final class DefaultStrategy implements Strategy {
    private final Strategy fallback;

    DefaultStrategy(Strategy fallback) {
        this.fallback = fallback;
    }
}
