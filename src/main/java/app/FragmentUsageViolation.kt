package app

/** The fragment checks name the retain-instance violation base under this name too: it is [FragmentPolicyException]. */
typealias FragmentUsageViolation = FragmentPolicyException
