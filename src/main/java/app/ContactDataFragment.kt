/*
 * Shows a contact-data page whose settings come from the argument Bundle that newInstance builds
 * and that lazy properties read on first use. After onViewReady makes it the binding's handler,
 * the next action logs a click when a button name was given and calls the host Navigator's
 * reset-flow or normal next method. Back presses go to onBackClicked.
 */
package app

import android.os.Bundle

class ContactDataFragment : BaseFragment<ContactDataBinding>(), PageHandler {

    private val pageName: String? by lazy {
        arguments?.getString(ARG_PAGE_NAME)
    }
    private val typologyPage: String? by lazy {
        arguments?.getString(ARG_TYPOLOGY_PAGE)
    }
    private val nextButtonName: String? by lazy {
        arguments?.getString(ARG_NEXT_BUTTON_NAME)
    }
    /**
     * Read once when the fragment is constructed, not from the arguments, so it stays fixed for
     * this instance.
     */
    private val isContactDataResetEnabled = FeatureFlags.isEnabled()
    /**
     * False when there are no arguments or the key is absent.
     */
    private val contactDataResetFlow: Boolean
            by lazy { getArguments()?.getBoolean(ARG_CONTACT_DATA_RESET_FLOW) ?: false }


    companion object {
        private const val ARG_PAGE_NAME = "pageName"
        private const val ARG_TYPOLOGY_PAGE = "typologyPage"
        private const val ARG_NEXT_BUTTON_NAME = "nextButtonName"
        private const val ARG_CONTACT_DATA_RESET_FLOW = "isContactDataResetFlow"

        /**
         * Create a new instance of [ContactDataFragment] with the given
         * [contactDataResetFlow], [pageName], [typologyPage], [nextButtonName].
         *
         * @return a new instance of [ContactDataFragment]
         */
        fun newInstance(
            contactDataResetFlow: Boolean = false,
            pageName: String? = null,
            typologyPage: String? = null,
            nextButtonName: String? = null,
        ): BaseFragment<*> {
            // The arguments are set before the fragment is returned, so the lazy properties find
            // them on first access.
            return ContactDataFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(ARG_CONTACT_DATA_RESET_FLOW, contactDataResetFlow)
                    putString(ARG_PAGE_NAME, pageName)
                    putString(ARG_TYPOLOGY_PAGE, typologyPage)
                    putString(ARG_NEXT_BUTTON_NAME, nextButtonName)
                }
            }
        }
    }

    override fun getLayoutId(): Int = 2131558601

    override fun providePageName(): String? = pageName

    override fun provideTypologyPage(): String? = typologyPage

    override fun isFeatureEnabled(): Boolean = isContactDataResetEnabled

    override fun onViewReady(savedInstanceState: Bundle?) {
        requireBinding().setHandler(this)
    }

    override fun isNavigationHidden() {
        nextButtonName?.let {
            AnalyticsTracker.trackButtonClick(context, it, typologyPage)
        }
        if (contactDataResetFlow) {
            // When no Navigator is found, the safe call does nothing and the tap has no effect
            // beyond the click tracking.
            ListenerLookup.findListener(this, null, Navigator::class.java)?.onResetFlowNextClicked()
        } else {
            ListenerLookup.findListener(this, null, Navigator::class.java)?.onNextClicked()
        }
    }

    override fun handleBackPressed(): Boolean {
        ListenerLookup.findListener(this, null, Navigator::class.java)?.onBackClicked()
        // Reports the back press as handled even when no Navigator was found.
        return true
    }

    interface Navigator {
        fun onBackClicked()
        fun onNextClicked()
        fun onResetFlowNextClicked()
    }
}
