package o

/**
 * What ConstructorLookup makes: an instance of a class whose name is resolved at runtime from the
 * hidden tables (ClassResolver). Its callers only hand it on.
 */
interface AuthorityNativeSet
