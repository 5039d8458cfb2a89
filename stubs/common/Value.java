package common;

import java.util.Iterator;
import java.util.List;

/** Stand-in for a value of the measurement SDK's script engine: its conversions, keys, copy and method calls. */
public interface Value {
    String asString();

    Boolean asBoolean();

    Double asDouble();

    Iterator keyIterator();

    Value copy();

    Value callMethod(String methodName, Scope scope, List arguments);
}
