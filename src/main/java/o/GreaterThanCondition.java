/*
 * Condition that converts the value with toNumber and matches if it is strictly greater than any
 * Number entry in values, compared as doubles. Non-Number entries are skipped, and a null
 * conversion or an empty values array never matches.
 */
package o;

final class GreaterThanCondition extends ValueCondition {
    @Override
    protected final boolean matches(Object value) {
        Number number = toNumber(value);
        if (number == null) {
            return false;
        }
        Object[] candidates = this.values;
        int length = candidates.length;
        int i = 0;
        while (i < length) {
            Object candidate = candidates[i];
            // Equal values do not match: value 5 against {5} returns false.
            if (!(candidate instanceof Number) || number.doubleValue() <= ((Number) candidate).doubleValue()) {
                i++;
            } else {
                return true;
            }
        }
        return false;
    }
}
