package o

import android.content.Context
import android.content.SharedPreferences

/**
 * What the push service asks of the application: the back end it talks to, whether push is on,
 * where it records the sections of shown pushes, and the store the FastCheck widget reads.
 */
interface MainApp : PreferencesHolder {

    /**
     * The address of the back end: the primary one (the app's serverUrl setting), or the other one
     * the settings may name ("serverUrlOther"); null when there is none.
     */
    fun getServerUrl(primary: Boolean): String? =
        if (primary) ApiClient.serverUrl else getPreferenceStore().getString("serverUrlOther", null)

    /** Whether push notifications are registered with the back end; [default] before any choice. */
    fun isEnabled(default: Boolean): Boolean = getPreferenceStore().getBoolean(KEY_PUSH_REGISTERED, default)

    fun sectionTracker(): SectionTracker = SectionTracker(getPreferenceStore())

    fun backendStore(): BackendStore = BackendStore(getPreferenceStore())

    /** Records the section a shown push belongs to, under the push's request id. */
    class SectionTracker(private val preferences: SharedPreferences) {
        fun write(requestId: Int, section: String) {
            preferences.edit().putString("pushSection.$requestId", section).apply()
        }
    }

    /** Values the back end sent, kept between runs (the FastCheck widget reads its data here). */
    class BackendStore(private val preferences: SharedPreferences) {
        fun edit(): Editor = Editor(preferences.edit())

        class Editor(private val editor: SharedPreferences.Editor) {
            fun put(key: String, value: String): Editor = apply { editor.putString(key, value) }

            fun apply() = editor.apply()
        }
    }

    companion object {
        const val KEY_PUSH_REGISTERED = "pushRegistered"

        /** Throws ClassCastException when the application is not a MainApp. */
        @JvmStatic
        fun get(context: Context): MainApp = context.applicationContext as MainApp
    }
}
