package app

import o.FactoryInput

/**
 * Pairs a class with the function that creates its instances.
 */
class TypedFactory<T : FactoryProduct>(val clazz: Class<T>, val factory: (FactoryInput) -> T)
