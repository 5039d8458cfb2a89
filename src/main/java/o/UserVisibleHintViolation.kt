package o

import app.FragmentViolation

/**
 * Represents a violation caused by a fragment's user visible hint getting changed.
 */
class UserVisibleHintViolation(
        fragment: BaseFragment,
        private val userVisibleHint: Boolean
) : FragmentViolation(
        fragment,
        "Attempting to set user visible hint to $userVisibleHint for fragment $fragment"
)
