package o;

import app.ValueSource;

/**
 * Stateless singleton that returns whatever value ValueSources currently holds.
 */
public final class ValueProvider implements ValueSource {
    public static final ValueProvider INSTANCE = new ValueProvider();

    private ValueProvider() {
    }

    @Override // o.ValueSource
    public final Object get() {
        // Reading the shared registry makes sure its class is initialized first.
        Registry registry = Registries.DEFAULT;
        return ValueSources.currentValue();
    }
}
