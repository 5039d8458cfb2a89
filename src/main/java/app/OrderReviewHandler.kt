package app

/**
 * What the order review layout asks its handler: whether its buttons show, and what a click on
 * them does; the section its clicks are tracked under.
 */
interface OrderReviewHandler {
    fun getSourceName(): String

    fun isButtonsHidden(): Boolean

    fun isShowingButtons(): Boolean

    fun showRejectConfirmation()

    fun onNextClicked()
}
