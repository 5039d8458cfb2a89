/*
 * Fragment usage violation whose message names the fragment queried for its retain-instance
 * setting.
 */
package app

class GetRetainInstanceViolation(fragment: AppFragment) : FragmentUsageViolation(fragment, "Attempting to get retain instance for fragment $fragment")
