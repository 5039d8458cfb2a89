package app

/** The request data items that this package's request loops send with a call. */
typealias Account = parser.Account
