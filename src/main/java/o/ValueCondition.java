package o;

/**
 * A condition that tests one value against a list of operands; each subclass says how the value
 * and an operand compare (greater, less, contains...).
 */
abstract class ValueCondition {

    /** The operands the value is compared with; empty until set. */
    protected Object[] values = new Object[0];

    /** True when the value meets the condition for at least one operand. */
    protected abstract boolean matches(Object value);

    /** The value as a number: a number as it is, a numeric string parsed, anything else null. */
    protected static Number toNumber(Object value) {
        if (value instanceof Number) {
            return (Number) value;
        }
        if (value instanceof String) {
            try {
                return Double.valueOf(((String) value).trim());
            } catch (NumberFormatException e) {
                return null;
            }
        }
        return null;
    }
}
