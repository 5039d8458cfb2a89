package o

/**
 * The PIN reset's note that its code went to the user's e-mail, as the reset's handlers name it (they
 * show it under the tag "EmailVerificationInfoFragment"): [app.EmailVerificationInfoFragment].
 */
typealias SetSecurityPinVerificationInfoFragment = app.EmailVerificationInfoFragment
