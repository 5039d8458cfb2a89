package o

/** A further step of a login that the back end names before the login ends (the account steps). */
interface AlphaCharacters
