package common;

import java.util.ArrayList;
import java.util.List;

/**
 * Matches an object against the values it holds.
 */
public abstract class ValueMatcher {
    protected final List<Object> values = new ArrayList<>();

    protected abstract boolean matches(Object obj);
}
