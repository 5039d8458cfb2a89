package app;

/**
 * Operations a data manager runs; each answers its result.
 */
public interface Operations {
    interface Operation {
        Object execute();
    }
}
