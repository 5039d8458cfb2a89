package app

import android.content.Context

/** Builds the app's screens by component: the activation's screens come from activationComponent. */
class FragmentFactory private constructor() {

    fun create(context: Context): Components = Components()

    class Components {
        fun activationComponent(): ActivationComponent = ActivationComponent()
    }

    class ActivationComponent {
        /** The activation code entry. */
        fun activationFragment(): ActivationCodeFragment = ActivationCodeFragment()
    }

    companion object {
        @JvmStatic
        val instance = FragmentFactory()
    }
}
