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
}
