package app

/**
 * The handler of the activation's onboarding page, as its binding is given it: the next and the
 * secondary button and the option switch call it. It also says whether back is allowed and names
 * the page.
 */
interface ActivateOnboardingHandler {
    fun isBackEnabled(): Boolean

    fun getTitle2(): String

    fun onNextClick()

    fun onSecondaryClick()

    fun onCheckedChange(enabled: Boolean)
}
