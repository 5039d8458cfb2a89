package o;

/**
 * Has a single abstract method, so a lambda can supply the store.
 */
public interface FilteringParserDelegate {
    StoreProvider getViewModelStore();
}
