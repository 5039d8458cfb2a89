package app

/**
 * Resolves with the first of its bindings whose type is the asked one; a type with no binding
 * fails with IllegalArgumentException.
 */
class BindingResolver(vararg bindings: TypeBinding<*>) : Resolver {
    private val bindings: List<TypeBinding<*>> = bindings.toList()

    override fun <T : Entity> resolve(type: Class<T>, input: ParserInput): T {
        val binding = bindings.firstOrNull { it.type == type }
            ?: throw IllegalArgumentException("no binding for " + type.name)
        return type.cast(binding.factory(input))
    }
}
