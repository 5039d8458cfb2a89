package app

/**
 * A host of screen navigation that can tell which entries stand on its back stack, oldest first.
 */
interface NavigationHost {
    fun backStackEntries(): List<Any?>
}
