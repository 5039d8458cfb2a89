package app

/** The settings' name for the secret the user typed. */
typealias Credential = o.AustraliaBillerParserTemplate
