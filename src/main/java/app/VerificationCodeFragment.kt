package app

/** The activation's name for the entry of a one-time code sent to the user: it is [OtpCodeFragment]. */
typealias VerificationCodeFragment = OtpCodeFragment
