package o;

public enum ValueSource
{
    SOURCE, 
    TRANSFORMED, 
    NONE;

    /**
     * A Firebase measurement numeric flag (read by o.IntValueSupplier), taken from the flag source;
     * a flag never set throws IllegalStateException.
     */
    public static long currentValue() {
        return AsPropertyTypeSerializer.ensureViewModelStore.getLong("ValueSource.currentValue");
    }
}
