package app

/** The answer of "confirmDigitalizationVerificationMethod" (app.RawParser7): its text. */
typealias RawParser1 = String
