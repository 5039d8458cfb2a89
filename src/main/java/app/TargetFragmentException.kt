/*
 * Violation raised when code gets a fragment's target fragment.
 */
package app

class TargetFragmentException(fragment: AppFragment) :
  TargetFragmentViolation(
    fragment,
    "Attempting to get target fragment from fragment $fragment"
  )
