package app

/**
 * A use of a fragment's target (target fragment or its request code), reported with the fragment.
 */
open class TargetFragmentViolation(fragment: AppFragment, message: String?) : FragmentViolation(fragment, message)
