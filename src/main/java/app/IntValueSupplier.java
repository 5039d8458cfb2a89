package app;

public final class IntValueSupplier implements ValueSupplier {
    public static final IntValueSupplier INSTANCE = new IntValueSupplier();

    private IntValueSupplier() {
    }

    @Override
    public final Object get() {
        // Static field read; triggers initialization of the holder class.
        ValueStore valueStore = ValueStoreHolder.INSTANCE;
        // The cast to int drops any part of the stored value that does not fit an int, and the
        // result is boxed as Integer.
        return (int) StoredValues.readValue();
    }
}
