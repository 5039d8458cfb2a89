package o;

final class LessThanOrEqualCondition extends _writeFieldName {
    // true when the value is at most one of the numeric bounds
    @Override
    protected final boolean read(Object value) {
        Number number = IconCompatParcelizer(value);
        if (number == null) {
            return false;
        }
        for (Object bound : this.MediaBrowserCompatCustomActionResultReceiver) {
            // Values are compared as doubles. A NaN value matches no bound, and an empty or all
            // non-numeric bound list returns false.
            if ((bound instanceof Number) && number.doubleValue() <= ((Number) bound).doubleValue()) {
                return true;
            }
        }
        return false;
    }
}
