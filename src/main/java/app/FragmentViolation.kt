package app

/**
 * A misuse of a fragment, reported with the fragment it concerns.
 */
open class FragmentViolation(val fragment: AppFragment, message: String?) : RuntimeException(message)
