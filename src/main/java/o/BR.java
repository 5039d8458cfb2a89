package o;

/**
 * Ids of the data-binding variables, as each binding's setVariable tests them.
 */
public final class BR {
    public static final int _all = 0;
    public static final int viewModel = 24;
}
