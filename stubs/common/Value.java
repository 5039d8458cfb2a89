package common;

import java.util.Iterator;
import java.util.List;

/** Stand-in for a value of the measurement SDK's script engine: its conversions, keys, copy and method calls. */
public interface Value {
    /** The undefined value: what a missing key answers. */
    Value UNDEFINED = new Undefined();
    String asString();

    Boolean asBoolean();

    Double asDouble();

    Iterator keyIterator();

    Value copy();

    Value callMethod(String methodName, Scope scope, List arguments);

    /** The undefined value: "undefined" as a string, false, NaN, no keys; it has no methods. */
    final class Undefined implements Value {
        private Undefined() {
        }

        @Override
        public String asString() {
            return "undefined";
        }

        @Override
        public Boolean asBoolean() {
            return Boolean.FALSE;
        }

        @Override
        public Double asDouble() {
            return Double.valueOf(Double.NaN);
        }

        @Override
        public Iterator keyIterator() {
            return null;
        }

        @Override
        public Value copy() {
            return this;
        }

        @Override
        public Value callMethod(String methodName, Scope scope, List arguments) {
            throw new IllegalStateException("Undefined has no function " + methodName);
        }
    }
}
