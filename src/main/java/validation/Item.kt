package validation

/**
 * One validation rule applied to the value entered under [key]; [referenceKey] names another
 * element whose value the rule reads, when it has one.
 */
abstract class Item(
    protected val host: Host,
    val key: String,
    val referenceKey: String?
) {

    /**
     * Checks the entered value; null stands for no value.
     */
    abstract fun check(id: String?): Condition
}
