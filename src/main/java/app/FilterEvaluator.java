/*
 * Evaluates numeric and string filters against a value, returning a Boolean where null means the
 * filter could not be decided because data is missing, malformed or of an unhandled type. Long,
 * double and String numbers are turned into BigDecimal and all go through compare, which reads the
 * comparison type and its operand strings from a NumberFilter. Strings go through evaluate, which
 * normalises case on the filter side and hands the test to matchString. negate then applies an
 * optional inversion while keeping null undecided.
 */
package app;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import o.Checks;

abstract class FilterEvaluator {
    Long lowerBound;
    Boolean lowerInclusive;
    final String name;
    final int type;
    Long upperBound;
    Boolean upperInclusive;

    abstract int getType();

    abstract boolean isBooleanType();

    abstract boolean isNumericType();

    FilterEvaluator(String name, int type) {
        this.name = name;
        this.type = type;
    }

    /**
     * A long converts exactly, so the tolerance is zero and equality is exact.
     */
    static Boolean fromLong(long number, NumberFilter filter) {
        try {
            return compare(new BigDecimal(number), filter, 0.0d);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * new BigDecimal(double) throws NumberFormatException for NaN and infinities, giving null; the
     * value's ulp becomes the equality tolerance, about 2.2e-16 for 1.0.
     */
    static Boolean fromDouble(double number, NumberFilter filter) {
        try {
            return compare(new BigDecimal(number), filter, Math.ulp(number));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * Strings failing Numbers.isNumeric return null before any parsing is tried.
     */
    static Boolean fromString(String number, NumberFilter filter) {
        if (!Numbers.isNumeric(number)) {
            return null;
        }
        try {
            return compare(new BigDecimal(number), filter, 0.0d);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * Comparison types: a missing type or 1 gives null, 2 tests less than, 3 greater than, 4
     * equality, 5 an inclusive range; type 5 needs both min and max strings, the others a single
     * value string, and a non-numeric operand gives null.
     */
    static Boolean compare(BigDecimal number, NumberFilter filter, double epsilon) {
        BigDecimal minValue;
        BigDecimal maxValue;
        BigDecimal value;
        Checks.checkNotNull(filter);
        if (filter.hasComparisonType()) {
            if (filter.getComparisonType() == 1) {
                return null;
            } else {
                if (filter.getComparisonType() == 5) {
                    if (!filter.hasMinValue() || !filter.hasMaxValue()) {
                        return null;
                    }
                } else if (!filter.hasValue()) {
                    return null;
                }
                int comparisonType = filter.getComparisonType();
                if (filter.getComparisonType() == 5) {
                    if (!Numbers.isNumeric(filter.getMinValue()) || !Numbers.isNumeric(filter.getMaxValue())) {
                        return null;
                    }
                    try {
                        minValue = new BigDecimal(filter.getMinValue());
                        maxValue = new BigDecimal(filter.getMaxValue());
                        value = null;
                    } catch (NumberFormatException e) {
                        return null;
                    }
                } else if (!Numbers.isNumeric(filter.getValue())) {
                    return null;
                } else {
                    try {
                        value = new BigDecimal(filter.getValue());
                        minValue = null;
                        maxValue = null;
                    } catch (NumberFormatException e) {
                        return null;
                    }
                }
                if (comparisonType == 5 ? minValue == null : value == null) {
                    return null;
                }
                // Shifting by one maps type 2 to index 1 up to type 5 to index 4; any other type
                // ends in null.
                int index = comparisonType - 1;
                if (index == 1) {
                    if (value == null) {
                        return null;
                    }
                    return Boolean.valueOf(number.compareTo(value) < 0);
                } else if (index == 2) {
                    if (value == null) {
                        return null;
                    }
                    return Boolean.valueOf(number.compareTo(value) > 0);
                } else if (index == 3) {
                    if (value == null) {
                        return null;
                    }
                    if (epsilon != 0.0d) {
                        // Doubles count as equal when within two ulps of the value.
                        BigDecimal lowerLimit = value.subtract(new BigDecimal(epsilon).multiply(new BigDecimal(2)));
                        BigDecimal upperLimit = value.add(new BigDecimal(epsilon).multiply(new BigDecimal(2)));
                        // Both limits are exclusive, so with value 1.0 and ulp 2.2e-16 the number
                        // must lie strictly between 1.0 − 4.4e-16 and 1.0 + 4.4e-16.
                        return Boolean.valueOf(number.compareTo(lowerLimit) > 0 && number.compareTo(upperLimit) < 0);
                    }
                    return Boolean.valueOf(number.compareTo(value) == 0);
                } else if (index != 4 || minValue == null) {
                    return null;
                } else {
                    // Range ends count as inside: with min 1 and max 5, 5 matches and 5.1 does
                    // not.
                    return Boolean.valueOf(!(number.compareTo(minValue) < 0 || number.compareTo(maxValue) > 0));
                }
            }
        }
        return null;
    }

    /**
     * Match types: 2 regex, 3 prefix, 4 suffix, 5 contains, 6 equals, 7 list membership, others
     * null; type 7 needs a non-empty list, the rest a non-null expression.
     */
    private static Boolean matchString(String value, int matchType, boolean caseSensitive, String expression, List list, String regex, LoggingContext loggingContext) {
        if (matchType == 7) {
            if (list == null || list.isEmpty()) {
                return null;
            }
        } else if (expression == null) {
            return null;
        }
        // When case-insensitive, the input is upper-cased in the English locale to meet the
        // expression and list prepared by evaluate; regex input stays as is since pattern flags
        // handle case.
        String input = (caseSensitive || matchType == 2) ? value : value.toUpperCase(Locale.ENGLISH);
        int index = matchType - 1;
        if (index == 1) {
            if (regex == null) {
                return null;
            }
            try {
                // 66 = Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE
                return Boolean.valueOf(Pattern.compile(regex, true != caseSensitive ? 66 : 0).matcher(input).matches());
            } catch (PatternSyntaxException e) {
                // An invalid pattern is logged only when a logging context was given, and the
                // match stays undecided.
                if (loggingContext != null) {
                    loggingContext.logger().log("Invalid regular expression in REGEXP audience filter. expression", regex);
                }
                return null;
            }
        } else if (index == 2) {
            return Boolean.valueOf(input.startsWith(expression));
        } else {
            if (index == 3) {
                return Boolean.valueOf(input.endsWith(expression));
            }
            if (index == 4) {
                return Boolean.valueOf(input.contains(expression));
            }
            if (index == 5) {
                return Boolean.valueOf(input.equals(expression));
            }
            if (index != 6 || list == null) {
                return null;
            }
            // Membership uses exact equality on list items, so case-insensitivity relies on
            // evaluate having upper-cased the list.
            return Boolean.valueOf(list.contains(input));
        }
    }

    static Boolean evaluate(String value, StringFilter filter, LoggingContext loggingContext) {
        List list;
        Checks.checkNotNull(filter);
        // A null value, an absent match type or type 1 cannot be decided.
        if (value == null || !filter.hasMatchType() || filter.getMatchType() == 1) {
            return null;
        }
        if (filter.getMatchType() == 7) {
            if (filter.getExpressionListCount() == 0) {
                return null;
            }
        } else if (!filter.hasExpressionValue()) {
            return null;
        }
        int matchType = filter.getMatchType();
        boolean caseSensitive = filter.isCaseSensitive();
        // Regex and list types keep the expression's original case: regex relies on flags and the
        // list is upper-cased separately below.
        String expression = (caseSensitive || matchType == 2 || matchType == 7) ? filter.getExpressionValue() : filter.getExpressionValue().toUpperCase(Locale.ENGLISH);
        if (filter.getExpressionListCount() == 0) {
            list = null;
        } else {
            List expressions = filter.getExpressionList();
            // Case-insensitive lists are copied upper-cased into a new unmodifiable list; the
            // filter's list is not changed.
            if (!caseSensitive) {
                ArrayList upperCased = new ArrayList(expressions.size());
                for (String item : (List<String>) expressions) {
                    upperCased.add(item.toUpperCase(Locale.ENGLISH));
                }
                expressions = Collections.unmodifiableList(upperCased);
            }
            list = expressions;
        }
        // The expression doubles as the regex only for match type 2; other types pass null there.
        return matchString(value, matchType, caseSensitive, expression, list, matchType == 2 ? expression : null, loggingContext);
    }

    /**
     * XOR inverts only when negated is true, so true with negated gives false, while null stays
     * null.
     */
    static Boolean negate(Boolean result, boolean negated) {
        if (result == null) {
            return null;
        }
        return Boolean.valueOf(result.booleanValue() ^ negated);
    }
}
