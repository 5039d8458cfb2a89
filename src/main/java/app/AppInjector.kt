package app

import android.content.Context

/** Builds the app's screens by component: the contact screens come from fragmentComponent. */
class AppInjector private constructor() {

    fun fragmentComponent(): FragmentComponent = FragmentComponent()

    class FragmentComponent {
        /** The list of the bank's contacts. */
        fun contactOptionsFragment(): ContactOptionsFragment = ContactOptionsFragment()
    }

    companion object {
        private val instance = AppInjector()

        @JvmStatic
        fun get(context: Context): AppInjector = instance
    }
}
