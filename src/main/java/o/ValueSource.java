package o;

public enum ValueSource
{
    SOURCE, 
    TRANSFORMED, 
    NONE;

    /**
     * A Firebase measurement numeric flag that the app carried under this same name (read by
     * o.IntValueSupplier); it is read from the flag source, and a flag never set fails plainly.
     */
    public static long currentValue() {
        return AsPropertyTypeSerializer.ensureViewModelStore.getLong("ValueSource.currentValue");
    }
}
