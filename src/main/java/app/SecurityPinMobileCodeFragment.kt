package app

/**
 * The entry of the code sent to the user's phone or e-mail during a PIN reset, as the reset's
 * handlers name it: [OtpCodeFragment].
 */
typealias SecurityPinMobileCodeFragment = OtpCodeFragment

/** [OtpCodeFragment] under the name the e-mail branch of the PIN reset gives it. */
typealias OTPCodeFragment = OtpCodeFragment
