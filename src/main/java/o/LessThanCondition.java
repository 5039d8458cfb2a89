package o;

final class LessThanCondition extends ValueCondition {
    // true when the value is below one of the numeric bounds
    @Override
    protected final boolean matches(Object value) {
        Number number = toNumber(value);
        if (number == null) {
            return false;
        }
        // An empty bound list, or one with no numeric bounds, gives false.
        for (Object bound : this.values) {
            // The comparison is strict, so a value equal to a bound does not match, and NaN never
            // matches.
            if ((bound instanceof Number) && number.doubleValue() < ((Number) bound).doubleValue()) {
                return true;
            }
        }
        return false;
    }
}
