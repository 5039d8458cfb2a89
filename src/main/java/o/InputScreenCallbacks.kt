package o

/** What the next button of an input screen does. */
interface InputScreenCallbacks {
    fun onNextClicked()
}
