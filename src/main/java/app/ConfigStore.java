/*
 * An OptionStore that also hands out its underlying options through getOptions. The key lookup
 * methods are redeclared here unchanged.
 */
package app;

import java.util.Set;

public interface ConfigStore extends OptionStore {
    @Override
    Set<Key<?>> keys();

    @Override
    <ValueT> ValueT getOrDefault(Key<ValueT> key, ValueT defaultValue);

    @Override
    boolean contains(Key<?> key);

    @Override
    <ValueT> ValueT get(Key<ValueT> key);

    OptionStore getOptions();
}
