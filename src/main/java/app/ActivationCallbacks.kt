package app

import android.widget.CompoundButton

/**
 * What a choice screen of the activation and PIN reset flows hears from its layout: a change of
 * its radio options, a tap on the text of either option, and Continue.
 */
interface ActivationCallbacks : CompoundButton.OnCheckedChangeListener {
    fun selectFirstOption()

    fun selectSecondOption()

    fun onContinueClicked()
}
