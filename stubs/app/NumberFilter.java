package app;

/**
 * Stand-in for the analytics service's number filter of an audience (a protobuf message): a comparison type (2 less
 * than, 3 greater than, 4 equal, 5 between) with its value or bounds, as text. An unset field is null.
 */
public final class NumberFilter {
    private final Integer comparisonType;
    private final String value;
    private final String minValue;
    private final String maxValue;

    public NumberFilter(Integer comparisonType, String value, String minValue, String maxValue) {
        this.comparisonType = comparisonType;
        this.value = value;
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    public boolean hasComparisonType() {
        return this.comparisonType != null;
    }

    public int getComparisonType() {
        return this.comparisonType == null ? 0 : this.comparisonType;
    }

    public boolean hasValue() {
        return this.value != null;
    }

    public String getValue() {
        return this.value == null ? "" : this.value;
    }

    public boolean hasMinValue() {
        return this.minValue != null;
    }

    public String getMinValue() {
        return this.minValue == null ? "" : this.minValue;
    }

    public boolean hasMaxValue() {
        return this.maxValue != null;
    }

    public String getMaxValue() {
        return this.maxValue == null ? "" : this.maxValue;
    }
}
