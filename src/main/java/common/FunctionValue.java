/*
 * Base for named function values. Each one also carries a mutable key-to-Value property map. A
 * missing key reads as UNDEFINED, and putting null deletes the key. The function always coerces to
 * true, to NaN and to its name. Equality and hashing use only the name, never the properties.
 * Subclasses supply the call itself through create.
 */
package common;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class FunctionValue implements Value, PropertyMap {
    /**
     * The property map is shared by every reference, because copy returns this instead of a
     * duplicate.
     */
    protected final Map map = new HashMap();
    protected final String name;

    public final String getName() {
        return this.name;
    }

    public FunctionValue(String name) {
        this.name = name;
    }

    @Override
    public final void put(String key, Value value) {
        // Storing null removes the entry, so has() then returns false for that key.
        if (value == null) {
            this.map.remove(key);
        } else {
            this.map.put(key, value);
        }
    }

    @Override
    public final Value get(String key) {
        if (this.map.containsKey(key)) {
            return (Value) this.map.get(key);
        }
        return UNDEFINED;
    }

    @Override
    public final boolean has(String key) {
        return this.map.containsKey(key);
    }

    @Override
    public final String asString() {
        return this.name;
    }

    // Invokes this function in the given scope with the given arguments.
    public abstract Value create(Scope scope, List arguments);

    @Override
    public final Boolean asBoolean() {
        return Boolean.TRUE;
    }

    @Override
    public final Double asDouble() {
        return Double.valueOf(Double.NaN);
    }

    @Override
    public Value copy() {
        return this;
    }

    @Override
    public final Value callMethod(String methodName, Scope scope, List arguments) {
        // Only "toString" is answered here, with the name. Any other method name is wrapped as a
        // StringValue and passed to ValueHelper.callMethod with this function as the receiver.
        if ("toString".equals(methodName)) {
            String name = this.name;
            return new StringValue(name);
        }
        return ValueHelper.callMethod(this, new StringValue(methodName), scope, arguments);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FunctionValue)) {
            return false;
        }
        FunctionValue other = (FunctionValue) obj;
        String name = this.name;
        // A null name never equals another instance. Only the identity check above makes such an
        // instance equal to itself.
        if (name != null) {
            return name.equals(other.name);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String name = this.name;
        if (name != null) {
            return name.hashCode();
        }
        // Zero for a null name keeps this consistent with equals.
        return 0;
    }

    @Override
    public final Iterator keyIterator() {
        return ValueHelper.keyIterator(this.map);
    }
}
