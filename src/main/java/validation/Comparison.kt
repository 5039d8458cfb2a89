package validation

/**
 * What a value is compared with ([target]), as which kind of data, and by which [operator]
 * (1 less, 2 less or equal, 3 equal, 4 greater or equal, 5 greater).
 */
class Comparison(
    val target: String?,
    val dataType: ComparisonDataType,
    val operator: Int
)
