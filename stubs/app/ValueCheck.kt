// Stand-in for androidx.window's specification computer (SpecificationComputer), carried under
// another name: a value checked against named predicates, then computed (the value, or the failure
// handled as its verification mode says).
package app

internal abstract class ValueCheck<T : Any> {
    enum class VerificationMode { STRICT, LOG, QUIET }

    abstract fun verify(name: String, function: (T) -> Boolean): ValueCheck<T>

    abstract fun compute(): T?
}
