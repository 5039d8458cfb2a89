package common

/** The database callback's name for the hidden-string lookup that the signed writers use. */
typealias DecodeMethodCache = o.HiddenClassLoader
