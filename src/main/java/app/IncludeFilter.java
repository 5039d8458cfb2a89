package app;

/**
 * A filter that includes what its value filter takes.
 */
public class IncludeFilter {
    protected final ValueFilter filter;

    public IncludeFilter(ValueFilter filter) {
        this.filter = filter;
    }
}
