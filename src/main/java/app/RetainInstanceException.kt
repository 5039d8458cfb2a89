/*
 * A fragment policy error whose message names the fragment asked to retain its instance.
 */
package app

class RetainInstanceException(fragment: AppFragment)
    : FragmentPolicyException(fragment, "Attempting to set retain instance for fragment $fragment")
