package app

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * What the PIN reset learnt from the back end, kept for its screens: how long the code sent is,
 * where and by which channel it went, and the id of the reset's session.
 */
class SecurityPinResetViewModel : ViewModel() {
    private val codeLengthData = MutableLiveData<Int>()
    private val destinationData = MutableLiveData<String?>()
    private val channelData = MutableLiveData<String?>()
    private val sessionIdData = MutableLiveData<String?>()

    val sessionId: LiveData<String?> get() = sessionIdData

    fun setCodeLength(length: Int) {
        codeLengthData.value = length
    }

    fun setDestination(destination: String?) {
        destinationData.value = destination
    }

    fun setChannel(channel: String?) {
        channelData.value = channel
    }

    fun setSessionId(sessionId: String?) {
        sessionIdData.value = sessionId
    }
}
