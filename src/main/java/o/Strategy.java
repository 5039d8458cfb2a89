package o;

/**
 * The strategy that o.StrategyHolder hands out; its callers read it through
 * StrategyHolder.getInstance().
 */
public interface Strategy {
}
