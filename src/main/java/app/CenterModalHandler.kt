package app

/**
 * The handler of a centred modal (a message and two option buttons), as its binding is given it:
 * the first option button calls [onSecondaryClick], the second [onPrimaryClick]. The modal also
 * says whether it may be dismissed and names its section for analytics.
 */
interface CenterModalHandler {
    fun isDismissible(): Boolean

    fun getTypologyPage(): String?

    fun onPrimaryClick()

    fun onSecondaryClick()
}
