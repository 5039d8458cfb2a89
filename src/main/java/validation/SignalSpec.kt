package validation

/**
 * The rule that compares the value entered under [key] with a target, and the message shown when
 * it fails.
 */
class SignalSpec(
    val key: String,
    val referenceKey: String?,
    val comparison: Comparison,
    val errorMessage: String?
)
