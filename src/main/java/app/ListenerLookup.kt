package app

import androidx.fragment.app.Fragment

/**
 * Finds the object that listens to a fragment's events: the given target when it has the
 * listener's type, else the nearest parent fragment that has it, else the fragment's activity.
 */
object ListenerLookup {
    @JvmStatic
    fun <T> find(fragment: Fragment, target: Any?, type: Class<T>): T? {
        if (type.isInstance(target)) {
            return type.cast(target)
        }
        var parent = fragment.parentFragment
        while (parent != null) {
            if (type.isInstance(parent)) {
                return type.cast(parent)
            }
            parent = parent.parentFragment
        }
        val activity = fragment.activity
        return if (type.isInstance(activity)) type.cast(activity) else null
    }

    @JvmStatic
    fun <T> findListener(fragment: Fragment, target: Any?, type: Class<T>): T? = find(fragment, target, type)

    @JvmStatic
    fun <T> findCallback(fragment: Fragment, target: Any?, type: Class<T>): T? = find(fragment, target, type)
}
