package o

/**
 * A shortcut into a journey: the authentication items it carries and the keys of the parameters
 * whose values are resolved when it starts.
 */
class JourneyShortcut(val authItems: Map<String, String?>?, val parameterKeys: List<String>?)

/** The values a journey starts with. */
class ShortcutBundle {
    val values: MutableMap<String, String?> = LinkedHashMap()

    fun addAll(items: Map<String, String?>) {
        values.putAll(items)
    }

    fun putValue(key: String, value: String?) {
        values[key] = value
    }
}

/** Gives the resolver of journey parameter values. */
interface JourneySettings {
    fun getValueResolver(): ValueResolver

    interface ValueResolver {
        fun resolveValue(key: String, authItems: Map<String, String?>?): String?
    }
}
