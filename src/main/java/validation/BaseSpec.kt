package validation

/**
 * The settings of a date bound rule: the element [key] it checks, the element [referenceKey] it
 * reads when it has one, whether the bound itself passes ([inclusive]) and whether it is the lower
 * bound ([lowerBound]) or the upper one.
 */
open class BaseSpec(
    val key: String,
    val referenceKey: String?,
    val inclusive: Boolean,
    val lowerBound: Boolean
)
