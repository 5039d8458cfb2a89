package app

/** The token's secret characters are crypto.SecureChars, under the name the token screen uses. */
typealias SecretChars = crypto.SecureChars
