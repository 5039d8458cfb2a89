/*
 * Collects class-to-parser bindings in the order they are added and builds a Resolver from the
 * bindings added so far.
 */
package app

import kotlin.reflect.KClass

class TypeBindingRegistry() {
    private val bindings: MutableList<TypeBinding<*>> = ArrayList()

    fun <T: Entity> addBinding(kc: KClass<T>, function1: (ParserInput) -> T): Unit {
        bindings.add(TypeBinding(kc.java, function1))
    }

    fun build(): Resolver = BindingResolver(*bindings.toTypedArray())
}
