/*
 * A singleton supplier that returns ValueSource's current value cast to int and boxed as an
 * Integer.
 */
package o;

public final class IntValueSupplier implements ValueSupplier {
    public static final IntValueSupplier INSTANCE = new IntValueSupplier();

    private IntValueSupplier() {
    }

    @Override
    public final Object get() {
        SharedConfig config = SharedConfigs.DEFAULT;
        return (int) ValueSource.currentValue();
    }
}
