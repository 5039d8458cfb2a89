package runtime;

/** Working state of a hidden-string decoder: the seed it decodes with and the position it is at. */
public final class DecodeState {
    public int seed;
    public int index;
}
