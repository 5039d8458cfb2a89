package app

/**
 * The token's online session: while the application holds one, the token screen is tracked as an
 * online screen.
 */
class TokenSession
