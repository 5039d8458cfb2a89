/*
 * Defines the events a screen emits for navigation, popups, dialogs, toasts, errors and actions,
 * and ScreenEventComposite bundles several into one. Each subtype is a NavigationAction through
 * ScreenEvent. Some subtypes hand-write equals and hashCode over fixed values, so their equality
 * depends on those constants rather than on what was passed in.
 */
package app

open class ScreenEvent : NavigationAction() {
    data class ExternalScreenNavigate(var uriId: Int) : ScreenEvent()

    /**
     * inclusive is fixed at true, so two pops are equal exactly when their tags are equal.
     */
    class ScreenEventPopBackStack(val tag: String?) : ScreenEvent() {
        val inclusive: Boolean = true

        override fun toString(): String = "ScreenEventPopBackStack(tag=${this.tag}, inclusive=${this.inclusive})"

        /**
         * For a null tag the hash is 0 * 31 + 1 = 1.
         */
        override fun hashCode(): Int {
            val hashCode = this.tag?.hashCode() ?: 0
            val i = if (this.inclusive) 1 else 0
            return (hashCode * 31) + i
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is ScreenEventPopBackStack) {
                return false
            }
            if (this.tag == other.tag && this.inclusive == other.inclusive) {
                return true
            }
            return false
        }
    }

    object ResetSearch : ScreenEvent()
    class InfoScreenNavigate(urlId: Int) : ScreenEvent() {
        // The constructor argument is ignored; the id is always this string resource.
        var urlId = 2131886894

        override fun toString(): String = "InfoScreenNavigate(urlId=${this.urlId})"

        /**
         * urlId starts at the same constant in every instance, so all InfoScreenNavigate values
         * are equal and share a hash until urlId is reassigned.
         */
        override fun hashCode(): Int = this.urlId

        override fun equals(other: Any?): Boolean = this === other || (other is InfoScreenNavigate && this.urlId == other.urlId)
    }
    class ScreenEventShowToast : ScreenEvent() {
        var message: CharSequence? = null
        var duration: Int = 0

        override fun toString(): String = "ScreenEventShowToast(message=null, duration=0)"

        override fun hashCode(): Int = throw NullPointerException()

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is ScreenEventShowToast) {
                return false
            }
            if (this.message != other.message) {
                return false
            }
            val duration2 = other.duration
            return true
        }
    }
    /**
     * isBanking is always true, so every SwitchModeAction equals every other and hashes to 1.
     */
    class SwitchModeAction : ScreenEvent() {
        val isBanking = true

        override fun toString(): String = "SwitchModeAction(isBanking=${this.isBanking})"

        override fun hashCode(): Int = if (this.isBanking) 1 else 0

        override fun equals(other: Any?): Boolean = this === other || (other is SwitchModeAction && this.isBanking == other.isBanking)
    }
    object ShowRating : ScreenEvent()
    /**
     * Equality compares the wrapped lists element by element, in order.
     */
    data class ScreenEventComposite(val screenEvents: List<ScreenEvent>) : ScreenEvent()
    data class HandleAction(val action: Action) : ScreenEvent()
    data class TextEvent(val text: String? = null, val enabled: Boolean = false) : ScreenEvent() {
        override fun toString(): String = "IconCompatParcelizer(RemoteActionCompatParcelizer=${this.text}, IconCompatParcelizer=${this.enabled})"

        /**
         * This follows the data-class scheme: for example, a null text with enabled true gives 0 *
         * 31 + 1 = 1.
         */
        override fun hashCode(): Int = (this.text?.hashCode() ?: 0) * 31 + (if (this.enabled) 1 else 0)
    }
    /**
     * enabled is a var and takes part in hashCode and equals, so changing it after storing the
     * event in a hashed collection leaves the event under its old hash.
     */
    data class ErrorEvent(val exception: Exception, var enabled: Boolean = true, val callback: (() -> Unit)? = null) : ScreenEvent() {
        override fun toString(): String = "MediaBrowserCompatMediaItem(write=${this.exception}, IconCompatParcelizer=${this.enabled}, RemoteActionCompatParcelizer=${this.callback})"

        override fun hashCode(): Int = ((this.exception.hashCode() * 31) + (if (this.enabled) 1 else 0)) * 31 + (this.callback?.hashCode() ?: 0)
    }
    data class ShowPopup(val data: PopupData) : ScreenEvent()
    data class ShowDialog(val data: DialogData) : ScreenEvent()
}

/**
 * The name of what an event asks for: the type of a HandleAction's action; other events name none.
 */
val ScreenEvent.action: String
    get() = if (this is ScreenEvent.HandleAction) action.actionType() else ""
