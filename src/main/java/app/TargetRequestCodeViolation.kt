package app

/**
 * A violation for reading a fragment's target request code.
 */
class TargetRequestCodeViolation(fragment: AppFragment) :
    TargetFragmentViolation(fragment, "Attempting to get target request code from fragment $fragment")
