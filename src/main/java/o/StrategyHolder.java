/*
 * Exposes a volatile static Strategy, initially a DefaultStrategy, through getInstance.
 */
package o;

public final class StrategyHolder {
    private static final Strategy DEFAULT = new DefaultStrategy(null);
    private static volatile Strategy instance = DEFAULT;

    public static Strategy getInstance() {
        return instance;
    }
}
