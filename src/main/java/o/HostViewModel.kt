package o

import androidx.lifecycle.ViewModel

/**
 * The activation host's view model, shared by the screens it shows: the settings of this
 * activation ([config]), which the host sets from how it was started.
 */
class HostViewModel : ViewModel() {
    var config: ActivationConfig = ActivationConfig(ActivationConfig.MODE_NEW_USER)
}

/**
 * How a device is activated: [activationMode] tells whether the user is new to the bank's app or
 * already registered (another device of theirs was activated); [optionProvider] gives the ways to
 * activate open in a mode.
 */
class ActivationConfig(
    val activationMode: Int,
    val optionProvider: OptionProvider = OptionProvider.DEFAULT
) {
    fun interface OptionProvider {
        /** The ways to activate in [mode], as [OPTION_DEFAULT], [OPTION_ALTERNATIVE], [OPTION_CODE]. */
        fun getOptions(mode: Int): List<Int>

        companion object {
            /**
             * A new user activates with the user id (the code comes by phone and e-mail); a
             * registered user may also give the activation code got on another device.
             */
            @JvmField
            val DEFAULT = OptionProvider { mode ->
                if (mode == MODE_REGISTERED) listOf(OPTION_DEFAULT, OPTION_CODE) else listOf(OPTION_DEFAULT)
            }
        }
    }

    companion object {
        const val MODE_NEW_USER = 0
        const val MODE_REGISTERED = 1
        const val OPTION_DEFAULT = 0
        const val OPTION_ALTERNATIVE = 1
        const val OPTION_CODE = 2
    }
}
