package o;

import app.ValueSource;

public final class IntValueProvider implements ValueSource {
    public static final IntValueProvider INSTANCE = new IntValueProvider();

    private IntValueProvider() {
    }

    @Override // o.ValueSource
    public final Object get() {
        // Reading the shared registry makes sure its class is initialized first.
        Registry registry = Registries.DEFAULT;
        // The amount is cast to int before boxing, so values outside int range are not preserved.
        return Integer.valueOf((int) ValueSources.currentAmount());
    }
}
