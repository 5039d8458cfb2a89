package app;

/** Provides an entry with its code while it is active. */
public interface EntryProvider {
    int getCode();

    boolean isActive();

    ProviderEntry getEntry();
}
