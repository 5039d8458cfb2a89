/*
 * Violation for reusing a fragment; message names fragment and previous ID.
 */
package app

class ReusedFragmentViolation(fragment: AppFragment, private val previousFragmentId: String) :
    FragmentViolation(fragment, "Attempting to reuse fragment $fragment with previous ID $previousFragmentId")
