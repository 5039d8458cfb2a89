package app;

/** The entry an EntryProvider gives. */
public interface ProviderEntry {
}
