package validation

/**
 * Compares values as dates written in [pattern] (a SimpleDateFormat pattern).
 */
class DateRule(val pattern: String) : ComparisonDataType("CompareDataTypeDate")
