package app

/** The two calls to action of the blocked user id notice. */
interface UserIdBlockedInfoListener {
    fun onUnblockProcessClicked()

    fun onContinueWithTokenClicked()
}
