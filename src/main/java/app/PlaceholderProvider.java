/*
 * EntryProvider in which every method runs throw null, so each call throws NullPointerException
 * and none returns a value.
 */
package app;

final class PlaceholderProvider implements EntryProvider {

    @Override
    public final int getCode() {
        throw null;
    }

    @Override
    public final boolean isActive() {
        throw null;
    }

    @Override
    public final ProviderEntry getEntry() {
        throw null;
    }
}
