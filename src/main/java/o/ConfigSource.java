package o;

import crypto.ValueSource;

/**
 * Supplies ConfigValue items with their count, position, size, scale and names.
 */
public interface ConfigSource extends ValueSource<ConfigValue> {


    int getCount();


    int getIndex();


    boolean isEnabled();

    int getOffset();


    int getSize();


    float getScale();


    String[] getNames();

    /**
     * A keyed option of a configuration (an id and the class of its value), as configuration
     * interfaces declare them.
     */
    interface Option<T> {
        String getId();

        Class<?> getValueClass();
    }
}
