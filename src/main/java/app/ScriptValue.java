package app;

import java.util.Iterator;
import java.util.List;

/**
 * A value of the embedded script engine: it reads as a boolean, a number and a string, may list
 * its keys, copies itself and answers calls of its named functions.
 */
public interface ScriptValue {
    ScriptValue UNDEFINED = new UndefinedValue();

    Boolean toBoolean();

    Iterator keyIterator();

    String asString();

    Double toNumber();

    ScriptValue copy();

    ScriptValue callFunction(String name, ScriptContext context, List arguments);
}
