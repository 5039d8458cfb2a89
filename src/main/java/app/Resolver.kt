package app

/** Builds an entity of the asked type from parser input. */
interface Resolver {
    fun <T : Entity> resolve(type: Class<T>, input: ParserInput): T
}
