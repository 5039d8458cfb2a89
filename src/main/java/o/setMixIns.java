package o;

/**
 * The chart data sets of entries that can be highlighted (lines, scatter, candles, radar, bars and
 * bubbles); o.setNodeFactory adds the highlight line's look to it.
 */
public interface setMixIns<T extends Entry> {
}
