package app

/** What the buttons of a PIN screen do: submit the PIN, or leave the entry (the secondary action). */
interface PinInputCallbacks {
    fun onSubmit()

    fun onCancel()
}
