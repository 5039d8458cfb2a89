package app

/**
 * A use of a fragment's retain-instance setting, reported with the fragment.
 */
open class FragmentPolicyException(fragment: AppFragment, message: String?) : FragmentViolation(fragment, message)
