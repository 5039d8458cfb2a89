package app

/** Binds an entity type to the function that builds it from parser input. */
class TypeBinding<T : Entity>(val type: Class<T>, val factory: (ParserInput) -> T)
