package app

import androidx.lifecycle.LiveData

/**
 * What the token screen's layout binds: the entered text and the shown code, and the clicks of
 * its buttons.
 */
interface TokenHandler {
    fun observeTokenInput(): LiveData<String>

    fun observeTokenOutput(): LiveData<String>

    /** Whether the screen is marked (shown in the flagged style). */
    fun isFlagged(): Boolean

    /** The name the screen's events are tracked under. */
    fun getScreenName(): String

    fun onGenerateClicked()

    fun onFindOutMoreClicked()
}
