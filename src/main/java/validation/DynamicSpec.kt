package validation

/**
 * The settings of a date bound rule whose bound is a given [date], with the [errorMessage] shown
 * when an entered date falls outside it.
 */
class DynamicSpec(
    key: String,
    referenceKey: String?,
    inclusive: Boolean,
    lowerBound: Boolean,
    val date: String,
    val errorMessage: String?
) : BaseSpec(key, referenceKey, inclusive, lowerBound)
