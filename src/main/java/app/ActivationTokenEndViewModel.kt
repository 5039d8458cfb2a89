package app

import androidx.lifecycle.ViewModel

/**
 * View model of the closing screen of the token activation: its generate-token button goes to the
 * listener attached to it (the screen).
 */
class ActivationTokenEndViewModel : ViewModel() {
    private var listener: ActivationTokenEndListener? = null

    fun attach(listener: ActivationTokenEndListener) {
        this.listener = listener
    }

    /** The generate-token button; nothing happens before a listener is attached. */
    fun onGenerateTokenClick() {
        listener?.onGenerateTokenClick()
    }

    override fun onCleared() {
        listener = null
    }
}
