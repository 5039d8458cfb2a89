package app

/**
 * Keeps the instance made for a definition, once it has been made.
 */
class InstanceHolder<T> {
    var value: T? = null
        private set

    var isSet: Boolean = false
        private set

    fun set(instance: T) {
        value = instance
        isSet = true
    }

    fun clear() {
        value = null
        isSet = false
    }
}
