package o;

final class LessThanOrEqualCondition extends ValueCondition {
    // true when the value is at most one of the numeric bounds
    @Override
    protected final boolean matches(Object value) {
        Number number = toNumber(value);
        if (number == null) {
            return false;
        }
        for (Object bound : this.values) {
            // Values are compared as doubles. A NaN value matches no bound, and an empty or all
            // non-numeric bound list returns false.
            if ((bound instanceof Number) && number.doubleValue() <= ((Number) bound).doubleValue()) {
                return true;
            }
        }
        return false;
    }
}
