package app

import android.content.SharedPreferences

/**
 * The push section's settings, kept in [preferences]: its body as the back end last sent it, and
 * the focus levels that body lists (the push topics the app subscribes to).
 */
class PushRepository(private val preferences: SharedPreferences) {

    /** The levels [body] lists: each whole number in it, in order. */
    fun focusLevels(body: String): List<String> = LEVEL.findAll(body).map { it.value }.toList()

    /** Keeps [body] as the push section's body; null removes it. */
    fun update(body: String?) {
        preferences.edit().apply {
            if (body != null) putString(KEY_BODY, body) else remove(KEY_BODY)
        }.apply()
    }

    private companion object {
        val LEVEL = Regex("-?\\d+")
        const val KEY_BODY = "pushSection.body"
    }
}
