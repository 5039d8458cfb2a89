package app

/**
 * The view model of the user ID status screen (fragment_user_status_change): whether the user ID is
 * blocked, and what the screen's one button (block or unblock) does.
 */
class UserStatusViewModel(private val blocked: Boolean, private val action: () -> Unit) {
    fun isBlocked(): Boolean = blocked

    fun onActionClick() = action()
}
